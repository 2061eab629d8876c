/*
 * Advances the held ViewPager2 by one page, with the scroll animation, each time perform is
 * called.
 */
package com.example.myanimalsounds.Fragments;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Moves the intro pager to its next page (the intro turns swiping off, so pages change only
 * through such actions).
 */
public final class IntroPageAction {
    public final ViewPager2 pager;

    public IntroPageAction(ViewPager2 pager) {
        this.pager = pager;
    }

    public final void perform() {
        // ViewPager2 clamps the index to the last page, so on the last page the call leaves the
        // pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
