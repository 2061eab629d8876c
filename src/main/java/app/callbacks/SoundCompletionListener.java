package app.callbacks;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.example.myanimalsounds.R;

import models.SoundItem;

/**
 * Resets a row once its sound ends. view must be an ImageView and imageView's background an
 * AnimationDrawable, or the casts throw.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final View view;
    public final ImageView imageView;
    public final SoundItem item;

    public SoundCompletionListener(View view, ImageView imageView, SoundItem item) {
        this.view = view;
        this.imageView = imageView;
        this.item = item;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageView) this.view).setImageResource(R.drawable.round_play_circle_24);
        ((AnimationDrawable) this.imageView.getBackground()).stop();
        // Clearing the flag lets the item read as idle again.
        this.item.isPlaying = false;
    }
}
