package tasks;

import android.app.Dialog;
import android.app.WallpaperManager;

import java.io.IOException;

import com.example.myanimalsounds.Fragments.WallpaperFragment;

/**
 * Posted by ClickHandler kind 8 with kind 22: sets the WallpaperFragment's bitmap as the
 * wallpaper, then closes the progress dialog.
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
        WallpaperFragment fragment = (WallpaperFragment) target;
        try {
            WallpaperManager.getInstance(fragment.requireContext()).setBitmap(fragment.bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
