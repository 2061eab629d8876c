package com.example.myanimalsounds.Activities;

import A5.c_2;

import E6.h_2;

import F.b_2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.U_2;
import androidx.lifecycle.v_2;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.BaseAdActivity;

import com.example.myanimalsounds.Adapters.MainPagerAdapter;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import handlers.ErrorCallback;

import m1.x_2;

import r2.f_2;
import r2.i;

/**
 * Intro screen with tabs over a ViewPager2 and a banner ad.
 */
public final class IntroActivity extends BaseAdActivity {
    public static final int initialPage = 0;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_intro);

        Window window = getWindow();
        window.setStatusBarColor(b_2.a(this, (int) R.color.white));

        logEvent("Intro Activity");
        this.viewPager = (ViewPager2) findViewById(R.id.viewPager);

        U_2 fragmentManager = s();
        h_2.d(fragmentManager, "getSupportFragmentManager(...)");

        v_2 lifecycle = this.b;
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager, lifecycle);
        ViewPager2 pager = viewPager;
        // A layout without R.id.viewPager makes onCreate end with an exception here, and the same
        // applies to each later check.
        if (pager == null) {
            h_2.h("viewPager");
            throw null;
        }
        pager.setAdapter(adapter);

        View tabsView = findViewById(R.id.tabs);
        h_2.d(tabsView, "findViewById(...)");
        TabLayout tabLayout = (TabLayout) tabsView;
        ViewPager2 tabsPager = this.viewPager;
        if (tabsPager == null) {
            h_2.h("viewPager");
            throw null;
        }
        new c_2(tabLayout, tabsPager, new ErrorCallback(15)).a();


        ViewPager2 secondTabsPager = this.viewPager;
        if (secondTabsPager == null) {
            h_2.h("viewPager");
            throw null;
        }
        new c_2(tabLayout, secondTabsPager, new ErrorCallback(16)).a();

        View bannerView = findViewById(R.id.adView);
        h_2.d(bannerView, "findViewById(...)");
        i adView = (AdView) bannerView;
        x_2 nativeAd = new x_2(4);
        f_2 adRequest = new f_2(nativeAd);
        adView.b(adRequest);


        ViewPager2 transformerPager = this.viewPager;
        if (transformerPager == null) {
            h_2.h("viewPager");
            throw null;
        }
        // The transformer is applied to every page as it scrolls.
        transformerPager.setPageTransformer(new ErrorCallback(17));
        ViewPager2 inputPager = this.viewPager;
        if (inputPager == null) {
            h_2.h("viewPager");
            throw null;
        }
        // Swiping is off, so pages change only through code.
        inputPager.setUserInputEnabled(false);
    }
}
