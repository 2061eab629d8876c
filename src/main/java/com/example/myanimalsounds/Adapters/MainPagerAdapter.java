/*
 * Fixes the intro at two pages. Position 0 builds a new IntroFirstPageFragment and every other
 * position an IntroAdPageFragment, each created fresh whenever ViewPager2 asks, with the fragment
 * manager and lifecycle passed to FragmentStateAdapter.
 */
package com.example.myanimalsounds.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.myanimalsounds.Fragments.IntroAdPageFragment;
import com.example.myanimalsounds.Fragments.IntroFirstPageFragment;

/**
 * The intro's pages for IntroActivity's ViewPager2: the welcome page, then the page whose button
 * opens MainActivity.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new IntroFirstPageFragment();
        }
        return new IntroAdPageFragment();
    }

    @Override
    public int getItemCount() {
        // Must match createFragment's cases; a higher count would give each extra position another
        // IntroAdPageFragment.
        return 2;
    }
}
