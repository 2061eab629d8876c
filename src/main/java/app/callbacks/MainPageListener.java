/*
 * Listens to MainActivity's pager and, on every page selection, calls
 * BaseAdActivity.maybeShowInterstitial with the activity, so paging may bring up an interstitial.
 * The scroll and scroll-state callbacks do nothing.
 */
package app.callbacks;

import com.example.myanimalsounds.Activities.MainActivity;

public final class MainPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener
{
    /**
     * Kind does not change behaviour: both branches make the same call.
     */
    public final int kind;
    public final MainActivity activity;
    
    public MainPageListener(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    private final void companion(final int position) {
    }
    
    private final void onStateIdle(final int state) {
    }
    
    private final void onScrollIdle(final float positionOffset, final int position, final int positionOffsetPixels) {
    }
    
    private final void onScrollSettled(final float positionOffset, final int position, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(final int position) {
        switch (kind) {
            default: {
                BaseAdActivity.maybeShowInterstitial(this.activity);
                return;
            }
            case 0: {
                BaseAdActivity.maybeShowInterstitial(this.activity);
                return;
            }
        }
    }
}
