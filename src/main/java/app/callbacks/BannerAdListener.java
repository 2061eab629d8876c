package app.callbacks;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner fallback chain on one AdView. Kind 0 fails, then reloads with a second unit id and a
 * kind-1 listener. Kind 1 fails, then tries a third id with AdEventHandler.
 */
public final class BannerAdListener extends AdListener
{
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
        final int kind = this.kind;
        switch (kind) {
            default: {
                final AdView adView = this.adView;
                adView.destroy();
                adView.removeAllViews();
                // The third id is tried only while no banner is marked visible. bannerVisible is
                // cleared either way.
                if (!BaseAdActivity.bannerVisible) {
                    final Activity activity = this.activity;
                    adView.setAdUnitId(activity.getString(2131951644));
                    adView.setAdListener(new AdEventHandler(adView, 0, activity));
                    adView.loadAd(this.adRequest);
                }
                BaseAdActivity.bannerVisible = false;
                return;
            }
            case 0: {
                final AdView adView2 = this.adView;
                adView2.destroy();
                adView2.removeAllViews();
                // bannerVisible is cleared before the second id is requested, so a later kind-1
                // failure still tries the third id.
                BaseAdActivity.bannerVisible = false;
                final Activity activity2 = this.activity;
                final String string = activity2.getString(2131951870);
                adView2.setAdUnitId(string);
                final AdRequest adRequest = this.adRequest;
                adView2.loadAd(adRequest);
                adView2.setAdListener(new BannerAdListener(adView2, activity2, adRequest, 1));
                return;
            }
        }
    }
    
    @Override
    public final void onAdLoaded() {
        // Both kinds mark the banner visible and add the AdView to the container. A view that
        // already has a parent makes addView throw, so a second load (a refresh) does not add it again.
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                BaseAdActivity.bannerVisible = true;
                final LinearLayout linearLayout = this.activity.findViewById(2131362207);
                if (this.adView.getParent() == null) {
                    linearLayout.addView(this.adView);
                }
                return;
            }
            default: {
                BaseAdActivity.bannerVisible = true;
                final LinearLayout linearLayout2 = this.activity.findViewById(2131362207);
                if (this.adView.getParent() == null) {
                    linearLayout2.addView(this.adView);
                }
                return;
            }
        }
    }
}
