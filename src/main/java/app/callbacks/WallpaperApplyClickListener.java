/*
 * Handles the wallpaper preview's buttons. Mode 0 goes back, and any other mode shows a progress
 * dialog and hands it to a DialogTask.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.example.myanimalsounds.Activities.PreviewWallpaperActivity;
import tasks.DialogTask;

public final class WallpaperApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final PreviewWallpaperActivity activity;


    public WallpaperApplyClickListener(PreviewWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Using the dispatcher lets any registered back callbacks run before the default
                // back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Dialog dialog = new ProgressDialog(activity);
                dialog.setTitle("Applying Wallpaper...");
                dialog.show();
                // Handler() binds to the calling thread's looper, here the UI thread, so the task
                // runs there 200 ms after the dialog appears.
                new Handler().postDelayed(new DialogTask(this, 2, dialog), 200);
                return;
        }
    }
}
