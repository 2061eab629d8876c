package app.callbacks;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.example.myanimalsounds.R;

import models.SoundItem;

/**
 * Resets a row once its sound ends. playButton must be an ImageView and image's background an
 * AnimationDrawable, or the casts throw.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final View playButton;
    public final ImageView image;
    public final SoundItem item;

    public SoundCompletionListener(View playButton, ImageView image, SoundItem item) {
        this.playButton = playButton;
        this.image = image;
        this.item = item;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageView) this.playButton).setImageResource(R.drawable.round_play_circle_24);
        ((AnimationDrawable) this.image.getBackground()).stop();
        // Clearing the flag lets the item read as idle again.
        this.item.isPlaying = false;
    }
}
