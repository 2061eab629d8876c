// Stand-in for merged library code that WrapperHandler names (the Toolbar internals it reads (menu view b, menu host I_3), outside AppCompat's package); unreached, members as called.
package appcompat;

public class Toolbar {
    public MenuView b = new MenuView();
    public MenuHost I_3 = new MenuHost();

    public static class MenuView {
        public m.k_2 v;
    }

    public static class MenuHost {
        public Object d;
    }
}
