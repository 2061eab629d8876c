package tasks;

import android.app.Dialog;
import android.app.WallpaperManager;

import java.io.IOException;

import app.callbacks.WallpaperApplyClickListener;
import com.example.myanimalsounds.Activities.PreviewWallpaperActivity;

/**
 * Posted by WallpaperApplyClickListener's apply button with kind 2: sets the screen's loaded
 * bitmap as the wallpaper, then closes the progress dialog.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    public DelayedAction(Object target, int kind, Dialog dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PreviewWallpaperActivity activity = ((WallpaperApplyClickListener) target).activity;
        try {
            WallpaperManager.getInstance(activity).setBitmap(activity.bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
