// Stand-in for merged library code that WrapperHandler names (a menu); unreached, members as called.
package l;

public class k_2 {
    public k_2 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
