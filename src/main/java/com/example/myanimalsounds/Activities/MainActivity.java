/*
 * Runs the main screen: a navigation drawer, a ViewPager with one sound-categories page, banner
 * ads, an exit dialog and a billing client. The static flag AppCMController.inAppPurchased is the
 * shared state that decides which ad views show; updateAdVisibility applies it, and handlePurchase
 * clears it for a purchase in state 4. onCreate must run first, since the other methods read the
 * views, the menu and the billing client it assigns. Two timers and a handler queue delayed work
 * during onCreate, and all three are stopped in onDestroy.
 */
package com.example.myanimalsounds.Activities;

import com.android.billingclient.api.PurchaseParams;

import com.android.billingclient.api.PurchaseParamsBuilder;

import com.android.billingclient.api.BillingClient;

import app.callbacks.BaseAdActivity;
import app.callbacks.DeferredAction;
import app.callbacks.DelayedAdRunnable;
import callbacks.DismissDialogClickListener;
import app.callbacks.MainBillingListener;
import app.callbacks.MainDrawerClickListener;
import app.callbacks.MainPageListener;
import app.callbacks.RatingTimerTask;
import app.callbacks.TextAdListener;

import app.compat.TaggedHolder;

import dialogs.PurchaseCMDialog;
import dialogs.PurchaseDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PendingPurchasesParams;
import com.example.myanimalsounds.Adapters.StatePagerAdapter;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.Fragments.SoundCategoriesFragment;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Timer;

import navigation.Navigator;

public class MainActivity extends BaseAdActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, PurchaseDialogListener {

    /**
     * Static, so the dialog outlives any one activity instance. Each onCreate replaces it with a
     * dialog bound to the new activity, and updateAdVisibility reaches into it.
     */
    public static Dialog exitDialog;
    /**
     * Both timers run their tasks on their own background thread and are cancelled in onDestroy; a
     * cancelled Timer cannot take new tasks.
     */
    public final Timer reviewTimer = new Timer();
    public final Timer blinkTimer = new Timer();
    public DrawerLayout drawerLayout;
    public Menu navigationMenu;
    public NavigationView navigationView;
    public ImageView removeAdsButton;
    public BillingClient billingClient;
    /**
     * Holds the AdView inside the exit dialog's layout, not one from the activity layout.
     */
    public AdView bannerAd;
    public ProductDetails billingHelper;
    public ViewPager viewPager;
    public StatePagerAdapter pagerAdapter;
    public Animation animation;
    public ImageView menuButton;
    public Purchase purchase;
    /**
     * Created on the thread that builds the activity, which is the main thread, so posted
     * runnables run there.
     */
    public final Handler handler = new Handler();
    /**
     * Set by selectPage to the index it applies.
     */
    public int currentPage = 0;

    public MainActivity() {
        new ArrayList<>();
    }

    /**
     * Moves the pager only when pageIndex is below the adapter's count. For a count of 1, index 0
     * scrolls there smoothly and sets currentPage to 0, while index 1 changes nothing. The
     * activity's viewPager and its adapter must already be set.
     */
    public static void selectPage(MainActivity activity, int pageIndex) {
        if (pageIndex < activity.viewPager.getAdapter().getCount()) {
            activity.currentPage = pageIndex;
            activity.viewPager.setCurrentItem(pageIndex, true);
        }
    }

    /**
     * Applies the purchase flag to the remove-ads button, the exit dialog's banner and hand view,
     * and the drawer's nav_ad item. The views are null-checked, but navigationMenu is read without
     * a check, so this must run after onCreate assigns the menu.
     */
    public final void updateAdVisibility() {
        if (AppCMController.inAppPurchased) {
            if (removeAdsButton != null) {
                removeAdsButton.setVisibility(View.GONE);
            }
            loadBanner(this);

            if (bannerAd != null) {
                bannerAd.setVisibility(View.GONE);
            }
            if (exitDialog != null) {
                exitDialog.findViewById(R.id.handtoucha).setVisibility(View.GONE);
            }
        } else {
            if (removeAdsButton != null) {
                removeAdsButton.setVisibility(View.VISIBLE);
            }
            if (bannerAd != null) {
                bannerAd.setVisibility(View.VISIBLE);
            }
        }

        // The nav_ad item is shown exactly while no purchase is recorded; a menu without that item
        // is skipped.
        if (navigationMenu.findItem(R.id.nav_ad) != null) {
            navigationMenu.findItem(R.id.nav_ad).setVisible(!AppCMController.inAppPurchased);
        }
    }

    /**
     * A purchaseState of 4 (a missing value reads as 1) wipes the saved is_in_app_purchased flag,
     * clears the static flag and refreshes the ad views. Otherwise, an entry whose acknowledged
     * value is false is passed on with its string from a(). A missing acknowledged value reads as
     * true, and then nothing is sent. This method never sets the flag to true.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.c.optInt("purchaseState", 1) == 4) {
            analytics.saveBoolean(instance, "is_in_app_purchased", false);
            AppCMController.inAppPurchased = false;
            updateAdVisibility();
            return;
        }
        if (!purchase.c.optBoolean("acknowledged", true)) {
            String strA = purchase.a();
            // A null value ends the call with IllegalArgumentException before anything reaches the
            // billing client.
            if (strA == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            PurchaseParamsBuilder acknowledgeParams = new PurchaseParamsBuilder(5);
            acknowledgeParams.c = strA;
            billingClient.a(acknowledgeParams, new MainBillingListener(this));
        }
    }

    /**
     * Works on the purchase field; while that field is null, a short toast reading null is the
     * only effect.
     */
    public void consume(View view) {
        if (purchase != null) {
            String strA = purchase.a();
            if (strA == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            PurchaseParams consumeParams = new PurchaseParams();
            consumeParams.b = strA;
            billingClient.b(consumeParams, new MainBillingListener(this));
            return;
        }
        Toast.makeText(instance, "null", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPurchaseDialogClosed() {
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * The drawer's items: nav_ad starts the remove-ads purchase, as the remove-ads button does.
     * The drawer closes after any item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_ad) {
            Navigator.open(this);
        }
        // The drawer closes for every item, and returning true marks the tapped item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Window window = getWindow();
        window.setStatusBarColor(getColor(R.color.purple_500));


        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        menuButton = findViewById(R.id.menuButton);
        removeAdsButton = findViewById(R.id.removeAds);
        drawerLayout = findViewById(R.id.drawer_layout);
        // A transparent scrim leaves the content behind the open drawer undimmed.
        drawerLayout.setScrimColor(getColor(android.R.color.transparent));


        logEvent("MainActivity");
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();

        DeferredAction callback = new DeferredAction(this);
        dispatcher.getClass();
        // Added without a lifecycle owner, so the callback stays registered for as long as the
        // dispatcher lives, unless it is removed.
        dispatcher.addCallback(callback);


        navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);

        viewPager = findViewById(R.id.viewPagerMain);
        pagerAdapter = new StatePagerAdapter(getSupportFragmentManager());

        pagerAdapter.fragments.add(new SoundCategoriesFragment());
        pagerAdapter.fragmentTitles.add("Animals");
        // The fragment and its title are added at matching positions before setAdapter, so the
        // pager is handed an adapter that already holds its page.
        viewPager.setAdapter(pagerAdapter);


        // Fires once, 30000 ms (30 s) after onCreate, on the timer's thread.
        reviewTimer.schedule(new RatingTimerTask(this, 0), 30000);
        navigationView.setNavigationItemSelectedListener(this);
        navigationMenu = navigationView.getMenu();

        menuButton.setOnClickListener(new MainDrawerClickListener(this, 0));

        BaseAdActivity.loadBanner(this);

        // The purchase offer is shown until the user turns it off
        SharedPreferences sharedPreferences = instance.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE);
        // Each start counts as an app open; RatingTimerTask asks for a review from the third on.
        sharedPreferences.edit().putInt("ratingDialogFirstTimeCounter", sharedPreferences.getInt("ratingDialogFirstTimeCounter", 0) + 1).apply();
        // A missing key defaults to true.
        boolean shouldShowPurchaseDialog = sharedPreferences.getBoolean("shouldShowPurchaseDialog", true);
        // There are three outcomes. An unpaid user with the flag on gets the purchase dialog, with
        // this activity as its listener. Otherwise, a false firstGuide hides the handtouch view
        // and attaches a page listener; failing both, DelayedAdRunnable is posted to run 4000 ms
        // later. For example, a paying user with firstGuide true reaches the third branch.
        if (!AppCMController.inAppPurchased && shouldShowPurchaseDialog) {
            PurchaseCMDialog purchaseDialog = new PurchaseCMDialog();
            purchaseDialog.listener = this;
            FragmentManager fragmentManager = getSupportFragmentManager();
            purchaseDialog.show(fragmentManager, "PurchaseCMDialog");
        } else if (!AppCMController.firstGuide) {
            findViewById(R.id.handtouch).setVisibility(View.INVISIBLE);
            viewPager.setOnPageChangeListener(new MainPageListener(this, 0));
        } else {
            handler.postDelayed(new DelayedAdRunnable(this, 0), 4000);
        }
        BillingClient.Builder billingBuilder = new BillingClient.Builder(this);
        billingBuilder.c = new MainBillingListener(this);
        billingBuilder.a = new PendingPurchasesParams(21);
        // billingClient is assigned during onCreate, which always comes before onResume, so the
        // null check there passes from the first resume on.
        billingClient = billingBuilder.a();
        billingClient.g(new TaggedHolder(this, 13));

        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The exit dialog's layout is inflated without a parent. Its three buttons and ad text are
        // looked up in it before it becomes the dialog's content.
        View contentView = View.inflate(this, R.layout.popup_remove_ads, null);
        TextView exitButton = contentView.findViewById(R.id.ok1);
        TextView rateButton = contentView.findViewById(R.id.ok2);
        TextView cancelButton = contentView.findViewById(R.id.ok3);
        TextView adText = contentView.findViewById(R.id.adtext);

        Window dialogWindow = exitDialog.getWindow();
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);


        bannerAd = contentView.findViewById(R.id.adView);
        // An unpaid user gets a banner load whose listener is handed adText. For a paying user,
        // the banner, hand view and ad text are hidden instead.
        if(!AppCMController.inAppPurchased){
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            bannerAd.loadAd(adRequest);
            bannerAd.setAdListener(new TextAdListener(adText));
        }else {
            bannerAd.setVisibility(View.GONE);
            contentView.findViewById(R.id.handtoucha).setVisibility(View.GONE);
            adText.setVisibility(View.GONE);
        }

        exitButton.setOnClickListener(new MainDrawerClickListener(this, 2));
        cancelButton.setOnClickListener(new DismissDialogClickListener());
        rateButton.setOnClickListener(new MainDrawerClickListener(this, 3));

        exitDialog.setContentView(contentView);
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);

        // Runs after removeAdsButton, bannerAd and exitDialog exist, so all of them are
        // updated on the first pass.
        updateAdVisibility();
        removeAdsButton.setOnClickListener(new MainDrawerClickListener(this, 1));


        animation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);

        // First run 2000 ms after onCreate, then every 10000 ms: at 2 s, 12 s, 22 s and so on,
        // until onDestroy cancels the timer.
        blinkTimer.schedule(new RatingTimerTask(this, 1), 2000, 10000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Passing null removes every pending runnable and message, including a
            // DelayedAdRunnable still waiting from onCreate.
            handler.removeCallbacksAndMessages(null);
        }


        if (blinkTimer != null) {
            // Cancelling stops later runs of the timer's tasks; the next activity instance gets
            // fresh timers from its field initializers.
            blinkTimer.cancel();
        }

        if (reviewTimer != null) {
            reviewTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, passing parameters that carry the inapp product type and a fresh
        // MainBillingListener bound to this activity.
        if (billingClient != null) {
            PurchaseParamsBuilder queryParams = new PurchaseParamsBuilder(6);
            queryParams.c = "inapp";
            PurchaseParams purchasesParams = new PurchaseParams(queryParams, false);
            BillingClient client = this.billingClient;
            MainBillingListener mainBillingListener = new MainBillingListener(this);
            client.f(purchasesParams, mainBillingListener);
        }
    }

    public void rateCMAUs(View view) {
        Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (Exception e) {
            String storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Uri storeUri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
        }
    }
}
