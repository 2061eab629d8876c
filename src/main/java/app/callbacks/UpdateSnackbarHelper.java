package app.callbacks;

import android.graphics.Color;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

import snackbar.MessageBar;

public final class UpdateSnackbarHelper {
    public final BaseAdActivity activity;
    
    public UpdateSnackbarHelper(final BaseAdActivity activity) {
        this.activity = activity;
    }
    
    public final void showUpdateSnackbar(final zza state) {
        final BaseAdActivity host = this.activity;
        // Only install state 11 shows the bar. Every other state returns at once.
        if (state.a != 11) {
            return;
        }
        final MessageBar bar = MessageBar.make(host.findViewById(16908290), "App update almost done", -2);
        // The action runs ClickHandler kind 0, which asks the update service to complete the
        // update.
        bar.setAction("Relaod", new ClickHandler(host, 0));
        ((SnackbarContentLayout)bar.view.getChildAt(0)).getMessageView().setTextColor(Color.parseColor("#FF0000"));
        bar.show();
    }
}
