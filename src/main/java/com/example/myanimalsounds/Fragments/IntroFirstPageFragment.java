/*
 * Builds the welcome page of the intro. onCreateView makes an IntroPageAction over IntroActivity's
 * viewPager and gives the next button to ClickHandler kind 6, built with this fragment. The page
 * must be hosted by IntroActivity, or the cast throws ClassCastException.
 */
package com.example.myanimalsounds.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callbacks.ClickHandler;

import com.example.myanimalsounds.Activities.IntroActivity;
import com.example.myanimalsounds.R;

/**
 * First intro page. Its button moves the intro on to the next page through pageController.
 */
public final class IntroFirstPageFragment extends Fragment {
    public IntroPageAction pageController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_first_page, container, false);
        // The page lives in IntroActivity's pager, which pageController moves on.
        pageController = new IntroPageAction(((IntroActivity) requireActivity()).viewPager);
        // The handler gets this fragment, whose pageController is already set by the line above.
        view.findViewById(R.id.introNextButton).setOnClickListener(new ClickHandler(this, 6));
        return view;
    }
}
