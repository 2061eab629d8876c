// Stand-in for merged library code that WrapperHandler names (a menu provider entry, outside AndroidX's package); unreached, members as called.
package fragment;

public class L_2 {
    public MenuProvider a;

    public interface MenuProvider {
        void s(l.k_2 menu);
    }
}
