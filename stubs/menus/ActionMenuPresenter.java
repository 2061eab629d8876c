// Stand-in for merged library code that WrapperHandler names (a menu presenter); unreached, members as called.
package menus;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public int openSubMenuId;
    public MenuPresenter.Callback callback;

    public boolean isOverflowMenuShowing() {
        return false;
    }
}
