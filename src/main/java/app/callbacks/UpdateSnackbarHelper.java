/*
 * Turns an in-app update install state into a prompt. Once the state is DOWNLOADED, it shows an
 * indefinite Snackbar on the activity's content view, whose action is a ClickHandler of kind 0
 * that calls completeUpdate on the activity's appUpdateManager.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

public final class UpdateSnackbarHelper {
    public final BaseAdActivity activity;
    
    public UpdateSnackbarHelper(final BaseAdActivity activity) {
        this.activity = activity;
    }
    
    public final void showUpdateSnackbar(final InstallState state) {
        final BaseAdActivity host = this.activity;
        // Only a downloaded update shows the bar. Every other state returns at once.
        if (state.installStatus() != InstallStatus.DOWNLOADED) {
            return;
        }
        // LENGTH_INDEFINITE keeps the bar on screen until its action is used or it is dismissed.
        final Snackbar bar = Snackbar.make(host.findViewById(android.R.id.content), "App update almost done", Snackbar.LENGTH_INDEFINITE);
        bar.setAction("Relaod", new ClickHandler(host, 0));
        ((SnackbarContentLayout)((ViewGroup) bar.getView()).getChildAt(0)).getMessageView().setTextColor(Color.parseColor("#FF0000"));
        bar.show();
    }
}
