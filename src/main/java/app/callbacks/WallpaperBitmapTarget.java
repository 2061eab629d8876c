/*
 * Receives Glide load results for the wallpaper preview. Mode 0 stores the result as the
 * activity's bitmap, and other modes put it straight into previewImage.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.myanimalsounds.Activities.PreviewWallpaperActivity;

public final class WallpaperBitmapTarget extends CustomTarget {
    // 0: keep the loaded bitmap, otherwise show the loaded drawable
    public final int mode;
    public final PreviewWallpaperActivity activity;


    public WallpaperBitmapTarget(PreviewWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    private void setPlaceholder(Drawable drawable) {
        switch (mode) {
            default:
                return;
        }
    }


    private void clearPlaceholder(Drawable drawable) {
        switch (mode) {
            default:
                return;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast depends on how the request was built. A mode 0 target must be used with a
        // Bitmap load and other modes with a Drawable load, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                activity.bitmap = (Bitmap) resource;
                return;
            default:
                activity.previewImage.setImageDrawable((Drawable) resource);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // In every mode, nothing held by the activity is released or reset when Glide clears the
        // load.
        switch (mode) {
            default:
                return;
        }
    }
}
