/*
 * Runs one step of the guide on MainActivity: it moves the pager one page forward through
 * selectPage, shows the guide hand and text, and after 4000 ms posts a StepRunnable that wraps
 * this runnable on the activity's handler. The kinds differ only in the StepRunnable kind they
 * post: 0 posts kind 3 and any other kind posts kind 4.
 */
package app.callbacks;

import android.view.View;

import chain.StepRunnable;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.R;

public final class DelayedAdRunnable implements Runnable
{
    public final int kind;
    public final MainActivity activity;
    
    public DelayedAdRunnable(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            default: {
                final MainActivity mainActivity = this.activity;
                // The next page is currentPage + 1, so from page 2 it asks for page 3.
                MainActivity.selectPage(mainActivity, mainActivity.currentPage + 1);
                this.activity.findViewById(R.id.guide_hand).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.guide_text).setVisibility(View.VISIBLE);
                // The StepRunnable holds this runnable, which lets later code reach the activity
                // through its owner field, as RingtonePageListener does.
                this.activity.handler.postDelayed(new StepRunnable(this, 4), 4000L);
                break;
            }
            case 0: {
                final MainActivity mainActivity = this.activity;
                MainActivity.selectPage(mainActivity, mainActivity.currentPage + 1);
                this.activity.findViewById(R.id.guide_hand).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.guide_text).setVisibility(View.VISIBLE);
                this.activity.handler.postDelayed(new StepRunnable(this, 3), 4000L);
                break;
            }
        }
    }
}
