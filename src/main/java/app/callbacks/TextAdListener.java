package app.callbacks;

import android.widget.TextView;

import ads.AdEvents;
import ads.LoadError;

/**
 * Makes the label visible once an ad loads. A load failure leaves the label as it was.
 */
public final class TextAdListener extends AdEvents
{
    public final TextView label;
    
    public TextAdListener(final TextView label) {
        this.label = label;
    }
    
    @Override
    public final void onFailedToLoad(final LoadError error) {
    }
    
    @Override
    public final void onLoaded() {
        // 0 is View.VISIBLE.
        this.label.setVisibility(0);
    }
}
