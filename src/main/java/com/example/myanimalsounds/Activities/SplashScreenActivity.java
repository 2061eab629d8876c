/*
 * Decides where the app starts. For a purchased app, onCreate goes straight to launchNextScreen.
 * Otherwise it asks the UMP SDK to update consent info, with a ConsentInfoListener for success and
 * a lambda that opens the next screen on failure. launchNextScreen picks IntroActivity when
 * AppCMController.firstTime is set, otherwise MainActivity, and finishes the splash so Back does
 * not return to it.
 */
package com.example.myanimalsounds.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ConsentInfoListener;

import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The launcher screen. It asks for consent (ConsentInfoListener, then ConsentDismissListener,
 * which loads the app-open ad and shows it over this screen), then launchNextScreen() opens
 * IntroActivity on the first run or MainActivity. A purchased app, a failed consent update, a
 * failed ad load and a closed ad all end in launchNextScreen().
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * The callbacks read this before they call back into the splash; it holds no state.
     */
    public static int INITIAL_STATE = 0;

    /**
     * Stays null for a purchased app, because onCreate returns before setting it.
     */
    public ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A purchased app shows no ads, so there is nothing to ask consent for.
        if (AppCMController.inAppPurchased) {
            launchNextScreen();
            // The return skips the consent request entirely.
            return;
        }
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // On success the flow continues in ConsentInfoListener; a form error goes straight to
        // launchNextScreen.
        consentInformation.requestConsentInfoUpdate(this, params, new ConsentInfoListener(this, this, consentInformation), formError -> launchNextScreen());
    }

    public void launchNextScreen() {
        Intent intent = new Intent(this, AppCMController.firstTime ? IntroActivity.class : MainActivity.class);
        startActivity(intent);
        finish();
    }
}
