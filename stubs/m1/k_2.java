// Stand-in for merged library code that WrapperHandler names (a list element with a key); unreached, members as called.
package m1;

public class k_2 {
    public String a() {
        return null;
    }
}
