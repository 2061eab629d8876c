// Stand-in for merged library code that WrapperHandler names (a menu presenter callback); unreached, members as called.
package l;

public interface v_2 {
    boolean e(k_2 subMenu);

    void d(k_2 menu, boolean allMenusAreClosing);
}
