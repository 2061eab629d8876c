/*
 * Runs one later step of the first-run guide, taking every view and helper from owner.activity.
 * Step 3, and every other step value (handled as the final step), hide guide views and set a new
 * RingtonePageListener on the main pager. That listener and its ClickHolder are built from this
 * runnable and the same kind number. Only step 3 schedules the next DelayedAdRunnable on the
 * activity's handler, so the chain goes on from there and stops at the final step.
 */
package chain;

import android.view.View;

import app.callbacks.DelayedAdRunnable;
import app.callbacks.RingtonePageListener;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;

import holders.ClickHolder;

/**
 * A later step of the first-run guide, posted by its owner DelayedAdRunnable. Step 3 hides the
 * guide's hand and text and posts the next DelayedAdRunnable (kind 1) 4 s later. Step 4 ends the
 * guide: it hides the guide views, and saves the guide as played so it does not show again.
 * Both steps leave a page listener on the main pager that offers an interstitial on page change.
 */
public final class StepRunnable implements Runnable {
    public final DelayedAdRunnable owner;
    public final int step;

    public StepRunnable(final DelayedAdRunnable owner, final int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.owner.activity;
        switch (this.step) {
            case 3: {
                activity.findViewById(R.id.guide_hand).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.guide_text).setVisibility(View.INVISIBLE);
                // The ClickHolder wraps this runnable and shares kind 0 with its listener; the
                // final step uses kind 1 for both.
                activity.viewPager.setOnPageChangeListener(new RingtonePageListener(new ClickHolder(this, 0), 0));
                // The kind 1 DelayedAdRunnable runs 4000 ms later on the activity's handler.
                activity.handler.postDelayed(new DelayedAdRunnable(activity, 1), 4000L);
                break;
            }
            // Any step other than 3 lands here. It also hides handtouch, which step 3 leaves
            // visible.
            default: {
                activity.findViewById(R.id.guide_hand).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.guide_text).setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.handtouch).setVisibility(View.INVISIBLE);
                activity.viewPager.setOnPageChangeListener(new RingtonePageListener(new ClickHolder(this, 1), 1));
                // The guide plays once: the saved flag is read as AppCMController.firstGuide at
                // the next start.
                activity.analytics.saveBoolean(activity, "isfirsguide", false);
                // The in-memory flag is cleared as well, so the current run already treats the
                // guide as played.
                AppCMController.firstGuide = false;
                break;
            }
        }
    }
}
