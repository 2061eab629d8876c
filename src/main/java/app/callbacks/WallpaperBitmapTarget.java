package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.myanimalsounds.Activities.WallpaperPreviewActivity;
import targets.ImageTarget;

public final class WallpaperBitmapTarget extends ImageTarget {
    // 0: keep the loaded bitmap, otherwise show the loaded drawable
    public final int mode;
    public final WallpaperPreviewActivity activity;


    public WallpaperBitmapTarget(WallpaperPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
        super();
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
    public final void onLoaded(Object obj) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                activity.bitmap = bitmap;
                return;
            default:
                Drawable drawable = (Drawable) obj;
                activity.previewImage.setImageDrawable(drawable);
                return;
        }
    }

    @Override
    public final void onCleared(Drawable drawable) {
        switch (mode) {
            default:
                return;
        }
    }
}
