// Stand-in for Material's clear-text end icon (ClickHandler kind 2); unreached.
package endicons;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void updateIcon() {
    }
}
