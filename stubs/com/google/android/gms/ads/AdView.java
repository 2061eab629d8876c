// Stand-in for Google Mobile Ads' AdView: a banner. b(request) loads it on the main looper; a
// loaded banner shows as a plain view of its ad size (320 x 50 dp when none was set). a() destroys
// the shown banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads a banner for the current unit id; the listener set by then hears the answer. */
    public void b(AdRequest request) {
        final String unitId = adUnitId;
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (!MobileAds.hasFill(unitId)) {
                if (listener != null) {
                    listener.onAdFailedToLoad(MobileAds.noFillError());
                }
                return;
            }
            showBanner();
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Destroys the shown banner. */
    public void a() {
        removeAllViews();
    }

    private void showBanner() {
        AdSize size = adSize != null ? adSize : AdSize.DEFAULT_SIZE;
        float density = getResources().getDisplayMetrics().density;
        int width = size.width > 0 ? Math.round(size.width * density) : LayoutParams.MATCH_PARENT;
        int height = Math.round(size.height * density);
        View banner = new View(getContext());
        banner.setBackgroundColor(0xFFE0E0E0);
        removeAllViews();
        addView(banner, new LayoutParams(width, height));
    }
}
