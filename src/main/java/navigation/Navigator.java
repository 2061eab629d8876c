/*
 * One static call that launches Google Play Billing for MainActivity's loaded product.
 */
package navigation;

import com.example.myanimalsounds.Activities.MainActivity;

/**
 * Starts the remove-ads purchase flow for the product MainActivity loaded (billingHelper). The
 * flow's end reaches the client's purchases-updated listener, MainBillingListener.
 */
public final class Navigator {

    public static void open(MainActivity activity) {
        // Requires billingClient to be set up and billingHelper to hold the loaded product's flow
        // parameters.
        activity.billingClient.launchBillingFlow(activity, activity.billingHelper);
    }
}
