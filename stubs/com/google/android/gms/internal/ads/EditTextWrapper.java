// Stand-in for a Google Mobile Ads internal class that wraps an EditText (WrapperHandler kind 16).
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class EditTextWrapper {
    public final EditText editText;

    public EditTextWrapper(EditText editText) {
        this.editText = editText;
    }
}
