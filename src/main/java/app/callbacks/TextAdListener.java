/*
 * Shows a label once its ad loads; a failed load leaves the label's visibility unchanged.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class TextAdListener extends AdListener
{
    public final TextView label;
    
    public TextAdListener(final TextView label) {
        this.label = label;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
    }
    
    @Override
    public final void onAdLoaded() {
        this.label.setVisibility(View.VISIBLE);
    }
}
