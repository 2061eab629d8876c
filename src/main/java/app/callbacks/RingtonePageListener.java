package app.callbacks;

import android.util.Log;

import chain.StepRunnable;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SetCMRingToneActivity;

import holders.ClickHolder;
import models.SoundItem;

/**
 * Page-selection listener. For kinds 0 and 1, target is a ClickHolder whose task is a StepRunnable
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
    
    private final void onPageFlushed(final int n) {
    }
    
    private final void onPageQueued(final int n) {
    }
    
    private final void onPageSettling(final float n, final int n2, final int n3) {
    }
    
    private final void onPageStaged(final int n) {
    }
    
    private final void onPageTicked(final float n, final int n2, final int n3) {
    }
    
    private final void onPageAnimating(final float n, final int n2, final int n3) {
    }
    
    @Override
    public final void onPageScrollStateChanged(final int n) {
        final int kind = this.kind;
    }
    
    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
        final int kind = this.kind;
    }
    
    @Override
    public final void onPageSelected(final int n) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // The pager has one card per sound, so the pager position is the ringtone index
                final int n2 = n;
                final SetCMRingToneActivity ringToneActivity = (SetCMRingToneActivity)this.target;
                // An out-of-range index is logged, and selectedSound, selectedIndex and the like
                // button stay unchanged.
                if (n2 < 0 || n2 >= ringToneActivity.sounds.size()) {
                    Log.e("SetCMActivity", "Invalid ringtone index: " + n2);
                    return;
                }
                ringToneActivity.selectedSound = (SoundItem)ringToneActivity.sounds.get(n2);
                Log.i("SetCMActivity", "Selected index: " + n + ", Ringtone index: " + n2);
                ringToneActivity.getResources();
                // selectedIndex is the pager position n, which is also the ringtone index n2.
                ringToneActivity.selectedIndex = n;
                // The like button is synced to the newly selected sound.
                ringToneActivity.likeButton.setLiked(ringToneActivity.selectedSound.liked);
                return;
            }
            // Kinds 0 and 1 both reach the MainActivity through the holder's chain and offer an
            // interstitial.
            case 1: {
                final MainActivity c2 = ((DelayedAdRunnable)((StepRunnable)((ClickHolder)this.target).task).owner).activity;
                BaseAdActivity.maybeShowInterstitial(c2);
                return;
            }
            case 0: {
                final MainActivity c3 = ((DelayedAdRunnable)((StepRunnable)((ClickHolder)this.target).task).owner).activity;
                BaseAdActivity.maybeShowInterstitial(c3);
                return;
            }
        }
    }
}
