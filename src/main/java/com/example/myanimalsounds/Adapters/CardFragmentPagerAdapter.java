/*
 * Fills the ringtone pager from two parallel lists. getItem takes the prebuilt CardFragment at a
 * position and gives it arguments from tunes at the same index. instantiateItem writes back
 * whichever fragment the manager returns, keeping cardFragments matched to what is shown.
 * PageChangeListener reads baseElevation and the card views through getCardViewAt. The count comes
 * from cardFragments, so tunes must be at least as long.
 */
package com.example.myanimalsounds.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.myanimalsounds.Fragments.CardFragment;

import java.util.ArrayList;

import models.SoundItem;

/**
 * Pager adapter of the ringtone screen: card i shows tunes[i]. SetCMRingToneActivity fills the
 * fields before setting it on the pager.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The cards' base elevation in pixels; the selected card is raised to eight times it.
     */
    public float baseElevation;
    /**
     * Same order as tunes; getCount uses this list's size.
     */
    public ArrayList<CardFragment> cardFragments;
    /**
     * The sounds in page order, read by getItem at the same index as the fragment.
     */
    public ArrayList<SoundItem> tunes;
    public Context context;

    public CardFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The card view of the page, or null while that page's view does not exist.
     */
    public CardView getCardViewAt(int position) {
        // A position outside cardFragments throws IndexOutOfBoundsException, so PageChangeListener
        // checks the range before calling.
        return cardFragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return cardFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        CardFragment fragment = cardFragments.get(position);
        SoundItem tune = tunes.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("name", tune.name);
        arguments.putString("duration", tune.duration);
        arguments.putInt("image", tune.image);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A card restored by the fragment manager replaces the one in the list, so
        // getCardViewAt finds the card on screen.
        Object fragment = super.instantiateItem(container, position);
        // The cast assumes the fragment manager only ever holds CardFragment pages for this
        // adapter.
        cardFragments.set(position, (CardFragment) fragment);
        return fragment;
    }
}
