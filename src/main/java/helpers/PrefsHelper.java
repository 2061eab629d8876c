/*
 * Reads and writes boolean flags in the private preferences file "autoClickerCM". Each save opens
 * a fresh editor, stores it in editor, writes one key and commits at once.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved flags, kept in the "autoClickerCM" preferences. editor holds the last editor
 * handed out, for callers that write several values and commit them together.
 */
public final class PrefsHelper {
    public SharedPreferences.Editor editor;

    public final boolean readBoolean(Context context, String key, boolean defaultValue) {
        // A key that was never saved returns defaultValue.
        return context.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public final void saveBoolean(Context context, String key, boolean value) {
        // Every save replaces the stored editor, so editor always refers to the latest save's
        // editor.
        editor = context.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so a read that follows straight after already sees the new
        // value.
        editor.commit();
    }
}
