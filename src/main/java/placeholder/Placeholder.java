/*
 * Fills a given container with a freshly built banner AdView and loads it, or hides the container
 * once ads are purchased. It is called for each container it has to fill, and it clears the
 * container first on every call.
 */
package placeholder;

import android.view.View;
import android.view.ViewGroup;

import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The ad placeholder of the sound list: the row after every third sound shows a banner in its
 * container. Once ads are removed by purchase the row stays empty and gone.
 */
public class Placeholder {
    /**
     * Which ad unit the banner uses; 0 is the banner unit.
     */
    public final int adUnitIndex;

    public Placeholder(int adUnitIndex) {
        this.adUnitIndex = adUnitIndex;
    }

    public void show(ViewGroup container) {
        // Clearing first means a reused row never stacks a second banner on top of an old one.
        container.removeAllViews();
        if (AppCMController.inAppPurchased) {
            // GONE, not INVISIBLE, so the empty row takes no space in the list.
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // A new AdView is built on every call, each with a banner size and the banner_ad_unit_id
        // string.
        AdView adView = new AdView(container.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(container.getContext().getString(R.string.banner_ad_unit_id));
        container.addView(adView);
        // The ad is requested only after the view is in the container.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
