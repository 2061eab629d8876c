/*
 * Walks a banner AdView through a chain of unit ids: when a load fails, the view is torn down and
 * loaded again with the next id. Kind 0 falls back to banner_ad_unit_id_2 with a kind 1 listener,
 * and kind 1 (any non-zero kind) tries banner_ad_unit_id_3 with an AdEventHandler. On success
 * either kind marks the banner visible and places the view in adContainer. The static
 * BaseAdActivity.bannerVisible is shared by all steps and decides whether the last fallback runs.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.LinearLayout;

import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener
{
    /**
     * Selects the failure step: 0 is the first fallback, any other value is the later one.
     */
    public final int kind;
    public final AdView adView;
    public final Activity activity;
    public final AdRequest adRequest;
    
    public BannerAdListener(final AdView adView, final Activity activity, final AdRequest adRequest, final int kind) {
        this.kind = kind;
        this.adView = adView;
        this.activity = activity;
        this.adRequest = adRequest;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        switch (kind) {
            default: {
                final AdView adView = this.adView;
                // The failed ad is destroyed and its child views removed before the same AdView is
                // reused with a new unit id.
                adView.destroy();
                adView.removeAllViews();
                // The flag is read before it is reset below, so the third unit id is only tried
                // when no banner is currently showing.
                if (!BaseAdActivity.bannerVisible) {
                    final Activity activity = this.activity;
                    adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id_3));
                    adView.setAdListener(new AdEventHandler(adView, 0, activity));
                    adView.loadAd(this.adRequest);
                }
                // Cleared on every path of this step, whether or not a new load was started.
                BaseAdActivity.bannerVisible = false;
                return;
            }
            case 0: {
                final AdView adView = this.adView;
                adView.destroy();
                adView.removeAllViews();
                // Clearing here means that if this second load fails, the kind 1 step that follows
                // reads false and goes on to the third unit id.
                BaseAdActivity.bannerVisible = false;
                final Activity activity = this.activity;
                final String unitId = activity.getString(R.string.banner_ad_unit_id_2);
                adView.setAdUnitId(unitId);
                final AdRequest adRequest = this.adRequest;
                adView.loadAd(adRequest);
                // Replaces this listener, so a failure of this load takes the default branch.
                adView.setAdListener(new BannerAdListener(adView, activity, adRequest, 1));
                return;
            }
        }
    }
    
    @Override
    public final void onAdLoaded() {
        // Both kinds mark the banner visible and add the AdView to the container. A view that
        // already has a parent makes addView throw, so a second load (a refresh) does not add it again.
        switch (kind) {
            case 0: {
                BaseAdActivity.bannerVisible = true;
                final LinearLayout linearLayout = this.activity.findViewById(R.id.adContainer);
                if (this.adView.getParent() == null) {
                    linearLayout.addView(this.adView);
                }
                return;
            }
            default: {
                BaseAdActivity.bannerVisible = true;
                final LinearLayout linearLayout = this.activity.findViewById(R.id.adContainer);
                if (this.adView.getParent() == null) {
                    linearLayout.addView(this.adView);
                }
                return;
            }
        }
    }
}
