/*
 * A Runnable that casts its target to MainActivity and starts the activity's animation on the
 * remove-ads button.
 */
package uitasks;

import com.example.myanimalsounds.Activities.MainActivity;

/**
 * Work posted to the UI thread, chosen by kind. 2 means target is a MainActivity: its remove-ads
 * button blinks once with the activity's animation (RatingTimerTask posts it every 10 s until ads
 * are ready).
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is only a default branch, so every kind, 2 or not, takes the MainActivity path.
        switch (this.kind) {
            default: {
                final MainActivity mainActivity = (MainActivity) this.target;
                // Each run restarts the same Animation object the activity holds, on the same
                // button.
                mainActivity.removeAdsButton.startAnimation(mainActivity.animation);
                break;
            }
        }
    }
}
