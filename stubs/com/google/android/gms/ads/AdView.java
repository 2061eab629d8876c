// Stand-in for Google Mobile Ads' AdView: a banner. Its ad size and unit id are set in code or by the
// XML attributes adSize ("BANNER", the standard size) and adUnitId. loadAd refuses a load without
// both, as the SDK does, else loads on the main looper; a loaded banner shows as a plain view of its
// ad size. destroy() removes the shown banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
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
        // Only the value "BANNER" is read here. Any other adSize value, such as "LARGE_BANNER",
        // leaves the size null and makes loadAd throw, while the Mobile Ads SDK also accepts its
        // other named sizes.
        adSize = "BANNER".equals(attribute(context, attrs, "adSize")) ? AdSize.BANNER : null;
        adUnitId = attribute(context, attrs, "adUnitId");
    }

    private static String attribute(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{id});
        String value = values.getString(0);
        values.recycle();
        return value;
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
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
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
    public void destroy() {
        removeAllViews();
    }

    private void showBanner() {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width > 0 ? Math.round(adSize.width * density) : LayoutParams.MATCH_PARENT;
        int height = Math.round(adSize.height * density);
        View banner = new View(getContext());
        banner.setBackgroundColor(0xFFE0E0E0);
        removeAllViews();
        addView(banner, new LayoutParams(width, height));
    }
}
