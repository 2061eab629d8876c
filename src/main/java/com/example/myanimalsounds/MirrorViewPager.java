/*
 * A ViewPager that shifts an optional attached view vertically in step with horizontal page
 * scrolling.
 */
package com.example.myanimalsounds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MirrorViewPager extends ViewPager {
    public View mirrorView;

    public MirrorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mirrorView != null) {
            // Moves the view up by the pixels scrolled into the next page: 120 px gives a
            // translation of -120, and a settled page gives 0.
            mirrorView.setTranslationY(-positionOffsetPixels);
        }
    }

    public void setMirrorView(View view) {
        this.mirrorView = view;
    }
}
