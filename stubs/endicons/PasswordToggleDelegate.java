// Stand-in for Material's password-toggle end icon (ClickHandler kind 4); unreached.
package endicons;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshState() {
    }
}
