// Stand-in for merged library code that WrapperHandler names (a menu presenter); unreached, members as called.
package m;

public class k_2 {
    public l.k_2 d;
    public int A;
    public l.v_2 g;

    public boolean m() {
        return false;
    }
}
