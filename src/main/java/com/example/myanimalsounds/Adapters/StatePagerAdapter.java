/*
 * A plain FragmentStatePagerAdapter over two lists the caller fills. It is built with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches the resumed state. The
 * page count follows fragments alone.
 */
package com.example.myanimalsounds.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over the fragments a caller adds to fragments, titled by the entry at the same
 * index of fragmentTitles. Add both before setting the adapter on a ViewPager.
 */
public final class StatePagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> fragmentTitles = new ArrayList<>();

    public StatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is looked up by the same index, so a page without a matching title throws
        // IndexOutOfBoundsException.
        return fragmentTitles.get(position);
    }
}
