/*
 * Checks the remove-ads offer and purchase on the main screen against BillingClient test
 * purchases, using MainScreenTest's helpers for start, restart and the preference file. assertAds
 * ties four signs together: the remove-ads button, the banner container, the nav_ad item and the
 * saved is_in_app_purchased flag. Each test can then state in one call whether ads are shown or
 * gone.
 */
package com.example.myanimalsounds;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.example.myanimalsounds.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.example.myanimalsounds.MainScreenTest.prefs;
import static com.example.myanimalsounds.MainScreenTest.restartApp;
import static com.example.myanimalsounds.MainScreenTest.startMain;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest extends AppTestSupport {

    static DialogFragment offer(MainActivity main) {
        // Returns null once the offer dialog has been dismissed; the first test relies on this
        // after Buy.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PurchaseCMDialog");
    }

    /** The ads the main screen shows: the remove-ads button, the banner, the drawer's nav_ad. */
    static void assertAds(MainActivity main, boolean shown) {
        assertEquals(shown, main.removeAdsButton.getVisibility() == View.VISIBLE);
        assertEquals(shown, main.findViewById(R.id.adContainer).getVisibility() == View.VISIBLE);
        assertEquals(shown, main.navigationMenu.findItem(R.id.nav_ad).isVisible());
        // The saved flag reads false exactly when ads are shown.
        assertEquals(shown, prefs().getBoolean("is_in_app_purchased", false) == false);
    }

    @Test
    public void unpaidOfferShowsAndPurchaseAttemptLeavesAds() {
        MainActivity main = startMain();
        assertTrue(offer(main).getDialog().isShowing());
        offer(main).getDialog().findViewById(R.id.purchaseBuy).performClick();
        idle(1000);
        assertNull(offer(main));
        assertAds(main, true);
        // After the failed purchase attempt the banner container holds exactly one child.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount());
    }

    /**
     * A purchase the store holds, unacknowledged: the app acknowledges it, its purchase flow
     * answers owned and the ads go, also at the next start; consuming it brings them back.
     */
    @Test
    public void purchaseHidesAdsUntilConsumed() {
        MainActivity main = startMain();
        // false makes the store hold the purchase unacknowledged, unlike the acknowledged one
        // MainScreenTest adds.
        BillingClient.addTestPurchase("remove_ads", false);
        main.removeAdsButton.performClick();
        idle(1000);
        assertAds(main, false);

        restartApp();
        MainActivity next = startMain();
        assertNull(offer(next));
        assertAds(next, false);
        // After the restart, acknowledged reads true on the purchase's c, so the app acknowledged
        // the purchase the store held.
        assertTrue(next.purchase.c.optBoolean("acknowledged"));

        // The idle lets the consume result reach the screen before the ad signs are checked.
        next.consume(null);
        idle(1000);
        assertEquals(View.VISIBLE, next.removeAdsButton.getVisibility());
        assertTrue(next.navigationMenu.findItem(R.id.nav_ad).isVisible());
        assertFalse(prefs().getBoolean("is_in_app_purchased", true));
    }
}
