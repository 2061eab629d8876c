// Stand-in for merged library code that WrapperHandler names (the Toolbar internals it reads (menuView, menuHostHelper), outside AppCompat's package); unreached, members as called.
package menus;

public class Toolbar {
    public MenuView menuView = new MenuView();
    public MenuHostHelper menuHostHelper = new MenuHostHelper();

    public static class MenuView {
        public ActionMenuPresenter presenter;
    }

    public static class MenuHostHelper {
        public Object menuProviders;
    }
}
