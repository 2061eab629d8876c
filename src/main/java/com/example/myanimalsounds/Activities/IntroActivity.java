/*
 * Builds the intro screen: a ViewPager2 whose pages come from MainPagerAdapter, a TabLayout kept
 * in step with it by TabLayoutMediator, a page transformer and a banner ad. The pager must have
 * its adapter before any mediator attaches. Swiping is turned off at the end, so pages move only
 * through code or the tabs.
 */
package com.example.myanimalsounds.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.BaseAdActivity;

import com.example.myanimalsounds.Adapters.MainPagerAdapter;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import listeners.ErrorCallback;

public final class IntroActivity extends BaseAdActivity {
    public static final int initialPage = 0;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        logEvent("Intro Activity");
        this.viewPager = findViewById(R.id.viewPager);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        Lifecycle lifecycle = getLifecycle();
        // The adapter takes this activity's fragment manager and lifecycle, so the pages'
        // fragments are managed by this activity.
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager, lifecycle);
        ViewPager2 pager = viewPager;
        // viewPager is null only when the layout has no view with that id. The check then throws
        // an UninitializedPropertyAccessException naming viewPager, and each later read of the
        // field repeats the same check.
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        pager.setAdapter(adapter);

        View tabsView = findViewById(R.id.tabs);
        Intrinsics.checkNotNullExpressionValue(tabsView, "findViewById(...)");
        TabLayout tabLayout = (TabLayout) tabsView;
        ViewPager2 tabsPager = this.viewPager;
        if (tabsPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // attach() needs the adapter set above, which is why the adapter is set first; it creates
        // one tab per page and keeps tab selection and the current page in step.
        new TabLayoutMediator(tabLayout, tabsPager, new ErrorCallback(15)).attach();


        ViewPager2 secondTabsPager = this.viewPager;
        if (secondTabsPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        new TabLayoutMediator(tabLayout, secondTabsPager, new ErrorCallback(16)).attach();

        View bannerView = findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(...)");
        AdView adView = (AdView) bannerView;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // A default AdRequest with no extra options is enough to start the banner load.
        adView.loadAd(adRequest);


        ViewPager2 transformerPager = this.viewPager;
        if (transformerPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        transformerPager.setPageTransformer(new ErrorCallback(17));
        ViewPager2 inputPager = this.viewPager;
        if (inputPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // With user input off, swipes and drags no longer turn pages, while setCurrentItem calls
        // from code still do.
        inputPager.setUserInputEnabled(false);
    }
}
