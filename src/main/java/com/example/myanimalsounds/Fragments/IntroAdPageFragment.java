/*
 * Builds the last intro page. onCreateView loads a default AdRequest into the banner, or hides the
 * banner with GONE when the app is purchased. The start button goes to ClickHandler kind 7, built
 * with this fragment. dataASSavingPrefs is created anew each time the view is created.
 */
package com.example.myanimalsounds.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callbacks.ClickHandler;

import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import helpers.PrefsHelper;

/**
 * Last intro page, with a banner. Its button saves the first run as done and opens MainActivity.
 */
public final class IntroAdPageFragment extends Fragment {
    public PrefsHelper dataASSavingPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_ad_page, container, false);
        dataASSavingPrefs = new PrefsHelper();
        // The banner view is looked up on both paths, because the purchased path must hide it.
        AdView adView = view.findViewById(R.id.introAdView);
        // Purchasers see no banner.
        if (!AppCMController.inAppPurchased) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        } else {
            // GONE rather than INVISIBLE, so the empty banner takes up no space on the page.
            adView.setVisibility(View.GONE);
        }
        view.findViewById(R.id.introStartButton).setOnClickListener(new ClickHandler(this, 7));
        return view;
    }
}
