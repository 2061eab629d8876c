package app.callbacks;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

public final class UpdateSnackbarHelper {
    public final BaseAdActivity activity;
    
    public UpdateSnackbarHelper(final BaseAdActivity activity) {
        this.activity = activity;
    }
    
    public final void showUpdateSnackbar(final InstallState state) {
        final BaseAdActivity host = this.activity;
        // Only install state 11 shows the bar. Every other state returns at once.
        if (state.installStatus() != 11) {
            return;
        }
        final Snackbar bar = Snackbar.make(host.findViewById(16908290), "App update almost done", -2);
        // The action runs ClickHandler kind 0, which asks the update service to complete the
        // update.
        bar.setAction("Relaod", new ClickHandler(host, 0));
        ((SnackbarContentLayout)((ViewGroup) bar.getView()).getChildAt(0)).getMessageView().setTextColor(Color.parseColor("#FF0000"));
        bar.show();
    }
}
