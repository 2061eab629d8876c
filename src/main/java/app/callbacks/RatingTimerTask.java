/*
 * Timer task that runs on the Timer's thread, with kind choosing between two jobs. Kind 0 decides
 * whether to ask for an in-app review: it needs ratingDialogFirstTimeCounter of at least 3 and at
 * least two days since lastRatingAPIDialogViewTime, both read from the autoClickerCM preferences.
 * It then records the current time and starts the review flow, passing the result to
 * ReviewCompleteListener. Any other kind checks AppCMController.adsReady.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import helpers.PrefsHelper;
import uitasks.UiRunnable;

import java.util.Timer;
import java.util.TimerTask;

public final class RatingTimerTask extends TimerTask {
    public final int kind;
    public final MainActivity activity;
    
    public RatingTimerTask(final MainActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context mainContext = this.activity.instance;
                SharedPreferences preferences = mainContext.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE);
                // A missing counter reads as 0, so the review is never requested until the counter
                // reaches 3.
                if (preferences.getInt("ratingDialogFirstTimeCounter", 0) < 3) {
                    break;
                }
                final long now = System.currentTimeMillis();
                // Two days in milliseconds
                final long secondsPerHour = 60L * 60L;
                // 3600 × 24 × 2 × 1000 = 172,800,000 ms.
                final long twoDaysMillis = secondsPerHour * 24L * 2L * 1000L;
                mainContext = this.activity.instance;
                preferences = mainContext.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE);
                // Proceeds only when the last view is at least two days old; for example, a view
                // one day ago gives now − 2 days < last and stops here, while a missing key reads
                // as 0 and passes.
                if (now - twoDaysMillis < preferences.getLong("lastRatingAPIDialogViewTime", 0L)) {
                    break;
                }
                final PrefsHelper prefsHelper = this.activity.analytics;
                mainContext = this.activity.instance;
                final long currentTimeMillis = System.currentTimeMillis();
                preferences = mainContext.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE);
                // A fresh editor replaces the helper's editor, and commit writes the time
                // synchronously before the review is requested, so the two-day wait starts
                // whatever the flow's outcome.
                prefsHelper.editor = preferences.edit();
                prefsHelper.editor.putLong("lastRatingAPIDialogViewTime", currentTimeMillis);
                prefsHelper.editor.commit();
                Context context = this.activity;
                // The application context is preferred for the ReviewManager, and the activity is
                // used when it is null.
                final Context appContext = context.getApplicationContext();
                if (appContext != null) {
                    context = appContext;
                }
                final ReviewManager manager = ReviewManagerFactory.create(context);
                // ReviewCompleteListener gets the activity, kind 0 and the manager, and runs when
                // the request finishes.
                manager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this.activity, 0, manager));
                break;
            }
            default: {
                final MainActivity mainActivity = this.activity;
                // Until ads are ready, each run posts UiRunnable kind 2 to the UI thread. Once
                // they are ready, the activity's blinkTimer is cancelled if it is set.
                if (!AppCMController.adsReady) {
                    mainActivity.runOnUiThread(new UiRunnable(mainActivity, 2));
                }
                else {
                    final Timer timer = mainActivity.blinkTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                break;
            }
        }
    }
}
