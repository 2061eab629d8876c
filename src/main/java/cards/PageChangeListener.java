/*
 * Listens to the pager's scroll and sets scale and elevation on the two cards on either side of
 * the swipe, using the card views from adapter.getCardViewAt. Each offset is compared with
 * lastOffset to find which card is leaving, so lastOffset must be updated at the end of each
 * handled call. Scaling waits for started, but elevation changes on every scroll. adapter must be
 * set before the first scroll.
 */
package cards;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.example.myanimalsounds.Adapters.CardFragmentPagerAdapter;

/**
 * Grows the card being swiped to and shrinks the one being left, following the pager's offset:
 * the centred card is 1.1 times its size and raised, its neighbours are plain size.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    public CardFragmentPagerAdapter adapter;
    /**
     * True once scaling is on; SetCMRingToneActivity grows the first card when it turns it on.
     */
    public boolean started;
    /**
     * The previous positionOffset, used only to tell which way the swipe is going.
     */
    public float lastOffset;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int currentPosition;
        int nextPosition;
        float offset;
        // A falling offset means the swipe goes back to the left page.
        if (lastOffset > positionOffset) {
            // Going back, the right page is the one leaving, so offset counts up as it leaves. For
            // example, 0.6 followed by 0.3 gives offset 0.7.
            currentPosition = position + 1;
            nextPosition = position;
            offset = 1 - positionOffset;
        } else {
            currentPosition = position;
            nextPosition = position + 1;
            offset = positionOffset;
        }
        // At the last page, position + 1 is past the end, so nothing is changed. For example, with
        // 5 cards and position 4, nextPosition 5 exceeds 4 and the method returns without updating
        // lastOffset.
        if (nextPosition > adapter.getCount() - 1 || currentPosition > adapter.getCount() - 1) {
            return;
        }
        float baseElevation = adapter.baseElevation;
        CardView currentCard = adapter.getCardViewAt(currentPosition);
        if (currentCard != null) {
            if (started) {
                // Offset 0 gives 1.1 and offset 1 gives 1.0; for example, offset 0.4 gives 1 + 0.1
                // × 0.6 = 1.06.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - offset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - offset)));
            }
            // Elevation runs from 8 times the base at offset 0 down to the base at offset 1. With
            // base 4 and offset 0.5 it is 4 + 4 × 7 × 0.5 = 18.
            currentCard.setCardElevation(baseElevation + baseElevation * 7 * (1 - offset));
        }
        CardView nextCard = adapter.getCardViewAt(nextPosition);
        if (nextCard != null) {
            if (started) {
                nextCard.setScaleX((float) (1 + 0.1 * offset));
                nextCard.setScaleY((float) (1 + 0.1 * offset));
            }
            nextCard.setCardElevation(baseElevation + baseElevation * 7 * offset);
        }
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
