/*
 * Page-selection listener with two roles chosen by kind. Kinds 0 and 1 climb from the ClickHolder
 * through its StepRunnable to the owning DelayedAdRunnable and call maybeShowInterstitial with its
 * MainActivity. Any other kind updates the selection on SetCMRingToneActivity: it checks the
 * position against sounds, stores selectedSound and selectedIndex, and sets the like button from
 * the sound's liked flag. The scroll callbacks do nothing.
 */
package app.callbacks;

import android.util.Log;

import chain.StepRunnable;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SetCMRingToneActivity;

import holders.ClickHolder;

/**
 * Page-selection listener. For kinds 0 and 1, target is a ClickHolder whose target is a StepRunnable
 * owned by a DelayedAdRunnable. For any other kind it is a SetCMRingToneActivity.
 */
public final class RingtonePageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener
{
    public final int kind;
    public final Object target;
    
    public RingtonePageListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    private final void onPageFlushed(final int position) {
    }
    
    private final void onPageQueued(final int position) {
    }
    
    private final void onPageSettling(final float offset, final int position, final int offsetPixels) {
    }
    
    private final void onPageStaged(final int position) {
    }
    
    private final void onPageTicked(final float offset, final int position, final int offsetPixels) {
    }
    
    private final void onPageAnimating(final float offset, final int position, final int offsetPixels) {
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(final int position) {
        switch (this.kind) {
            default: {
                // The pager has one card per sound, so the pager position is the ringtone index
                final SetCMRingToneActivity ringToneActivity = (SetCMRingToneActivity)this.target;
                // With 5 sounds, positions 0 to 4 are accepted and 5 is rejected; a rejected
                // position only logs, leaving the selection and the like button as they were.
                if (position < 0 || position >= ringToneActivity.sounds.size()) {
                    Log.e("SetCMActivity", "Invalid ringtone index: " + position);
                    return;
                }
                // Set before the like button is updated, so the button below reads the newly
                // selected sound's liked flag.
                ringToneActivity.selectedSound = ringToneActivity.sounds.get(position);
                // The position is logged twice because the pager index and the ringtone index are
                // the same value.
                Log.i("SetCMActivity", "Selected index: " + position + ", Ringtone index: " + position);
                ringToneActivity.getResources();
                // selectedIndex is the pager position, which is also the ringtone index.
                ringToneActivity.selectedIndex = position;
                ringToneActivity.likeButton.setLiked(ringToneActivity.selectedSound.liked);
                return;
            }
            case 1: {
                // If the target is not a ClickHolder whose target is a StepRunnable, these casts
                // throw ClassCastException.
                final MainActivity activity = ((StepRunnable)((ClickHolder)this.target).target).owner.activity;
                BaseAdActivity.maybeShowInterstitial(activity);
                return;
            }
            case 0: {
                final MainActivity activity = ((StepRunnable)((ClickHolder)this.target).target).owner.activity;
                BaseAdActivity.maybeShowInterstitial(activity);
                return;
            }
        }
    }
}
