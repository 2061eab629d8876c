// Stand-in for merged library code that WrapperHandler names (a menu provider entry, outside AndroidX's package); unreached, members as called.
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuProviderEntry {
    public MenuProvider provider;

    public interface MenuProvider {
        void onPrepareMenu(MenuBuilder menu);
    }
}
