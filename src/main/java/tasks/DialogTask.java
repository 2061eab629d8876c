/*
 * Sets a bitmap as the system wallpaper and then dismisses the progress dialog. Kind selects where
 * the context and bitmap come from: kind 22 takes them from a WallpaperFragment, and any other
 * kind takes them from the preview activity that a WallpaperApplyClickListener holds. The call is
 * expected to be posted after the dialog is shown.
 */
package tasks;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import app.callbacks.WallpaperApplyClickListener;
import com.example.myanimalsounds.Activities.PreviewWallpaperActivity;
import com.example.myanimalsounds.Fragments.WallpaperFragment;

/**
 * Posted after the progress dialog of a wallpaper apply button shows: sets the loaded bitmap as the
 * wallpaper, then closes the dialog. Kind 22: target is the WallpaperFragment (ClickHandler kind 8);
 * kind 2: target is the preview screen's WallpaperApplyClickListener.
 */
public final class DialogTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    public DialogTask(Object target, int kind, Dialog dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Context context;
        Bitmap bitmap;
        // Only 22 is checked, so every other kind, not only 2, takes the preview path.
        if (kind == 22) {
            WallpaperFragment fragment = (WallpaperFragment) target;
            context = fragment.requireContext();
            bitmap = fragment.bitmap;
        } else {
            // The bitmap comes from the listener's activity, so that activity has to have loaded
            // it first.
            PreviewWallpaperActivity activity = ((WallpaperApplyClickListener) target).activity;
            context = activity;
            bitmap = activity.bitmap;
        }
        try {
            // setBitmap runs on whichever thread runs this task, and blocks it until the wallpaper
            // is written.
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException e) {
            // An IOException is only printed, and the dialog is still dismissed below.
            e.printStackTrace();
        }
        // The dialog closes whether or not the wallpaper was set.
        dialog.dismiss();
    }
}
