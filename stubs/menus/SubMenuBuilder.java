// Stand-in for merged library code that WrapperHandler names (a submenu: parentMenu its parent menu, item its item); unreached, members as called.
package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public Item item;

    public SubMenuBuilder(Context context) {
        super(context);
    }

    public static class Item {
        public int id;
    }
}
