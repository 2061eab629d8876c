// Stand-in for merged library code that WrapperHandler names (a menu callback); unreached, members as called.
package l;

import android.view.MenuItem;

public interface i {
    boolean m(k_2 menu, MenuItem item);
}
