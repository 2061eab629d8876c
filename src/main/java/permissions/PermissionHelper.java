/*
 * Shows a dialog with a button that opens this app's system settings page.
 */
package permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission helpers for the Dexter callbacks.
 */
public final class PermissionHelper {

    /**
     * A permission denied for good can no longer be asked for, so the user is offered this app's
     * settings page, where it can be granted by hand.
     */
    public static void handlePermanentDenial(Activity activity) {
        // Built on the activity, so the activity must still be showing when this is called.
        new AlertDialog.Builder(activity)
                .setTitle("Permission needed")
                .setMessage("This feature needs a permission you have denied. You can grant it in the app settings.")
                .setPositiveButton("Settings", (dialog, which) -> {
                    // The dialog is dismissed before leaving, so it does not wait behind the
                    // settings screen.
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package:" scheme followed by this app's package name selects this app's
                    // own details page.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }
}
