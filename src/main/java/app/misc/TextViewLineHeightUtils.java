/*
 * Static helper that passes a line-height value and its unit straight to TextView.setLineHeight.
 */
package app.misc;

import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextViewLineHeightUtils {

    public static void setLineHeight(@NonNull TextView view, int unit,
                                     float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }
}
