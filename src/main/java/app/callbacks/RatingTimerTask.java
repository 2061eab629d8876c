package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import api.StatusException;

import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import helpers.PrefsHelper;
import helpers.ReviewManagerHolder;
import review.ReviewClient;
import review.ReviewTaskRunnable;
import reviewerrors.ReviewErrorCodes;
import reviewlog.PlayCoreLogger;
import service.ServiceConnector;
import text.StringConcat;
import uitasks.UiRunnable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer job chosen by kind. 0 may start the in-app review request. Any other value checks ad
 * readiness and stops the activity's ad timer once ads are ready.
 */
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
                SharedPreferences preferences = mainContext.getSharedPreferences("autoClickerCM", 0);
                // Review is considered only after ratingDialogFirstTimeCounter in the
                // "autoClickerCM" prefs has reached 3.
                if (preferences.getInt("ratingDialogFirstTimeCounter", 0) < 3) {
                    break;
                }
                final long n = System.currentTimeMillis();
                // Two days in milliseconds
                final long n2 = 60L * 60L;
                // 3600 s × 24 × 2 × 1000 = 172,800,000 ms.
                final long n3 = n2 * 24L * 2L * 1000L;
                mainContext = this.activity.instance;
                preferences = mainContext.getSharedPreferences("autoClickerCM", 0);
                // Stop if the last request was under two days ago. With no stored time the default
                // 0 lets the first request through.
                if (n - n3 < preferences.getLong("lastRatingAPIDialogViewTime", 0L)) {
                    break;
                }
                // The new timestamp is committed before the request is made. The two-day gap
                // therefore counts from this attempt, whether the review later succeeds or fails.
                final PrefsHelper prefsHelper = this.activity.analytics;
                mainContext = this.activity.instance;
                final long currentTimeMillis = System.currentTimeMillis();
                preferences = mainContext.getSharedPreferences("autoClickerCM", 0);
                prefsHelper.editor = preferences.edit();
                ((SharedPreferences.Editor)prefsHelper.editor).putLong("lastRatingAPIDialogViewTime", currentTimeMillis);
                ((SharedPreferences.Editor)prefsHelper.editor).commit();
                // The application context outlives the activity. The activity itself is used only
                // when getApplicationContext returns null.
                Context context = this.activity;
                final Context appContext = context.getApplicationContext();
                if (appContext != null) {
                    context = appContext;
                }
                final ReviewClient reviewClient = new ReviewClient(context);
                final ReviewManagerHolder holder = new ReviewManagerHolder(reviewClient);
                final ReviewClient client = (ReviewClient)holder.client;
                final PlayCoreLogger logger = ReviewClient.LOGGER;
                logger.info("requestInAppReview (%s)", new Object[] {client.packageName});
                Task forException;
                // With no service connection the request fails at once with status -1. If
                // ReviewErrorCodes has no entry for -1, the message ends right after "Review
                // Error(-1): ".
                if (client.connection == null) {
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                    }
                    final HashMap messages = ReviewErrorCodes.messages;
                    final String format = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                            !messages.containsKey(-1) ? ""
                            : StringConcat.join((String)messages.get(-1),
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                            (String)ReviewErrorCodes.anchors.get(-1), ")"));
                    final Status status = new Status(-1, format, null, null);
                    forException = Tasks.forException(new StatusException(status));
                }
                else {
                    final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    final ServiceConnector connector = client.connection;
                    final ReviewTaskRunnable requestTask = new ReviewTaskRunnable(client, taskCompletionSource, taskCompletionSource, 0);
                    // The source is registered as pending, and its completion listener is
                    // attached, inside the same lock.
                    synchronized (connector.lock) {
                        connector.pendingSources.add(taskCompletionSource);
                        taskCompletionSource.getTask().addOnCompleteListener(new mk(connector, 11, taskCompletionSource));
                    }
                    synchronized (connector.lock) {
                        // getAndIncrement raises the count on every request. A previous value
                        // above zero means a connection is already held, and this only logs.
                        if (connector.connectionCount.getAndIncrement() > 0) {
                            final PlayCoreLogger connectorLogger = connector.logger;
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", PlayCoreLogger.format(connectorLogger.tag, "Already connected to the service.", new Object[0]));
                            }
                        }
                    }
                    // The request runs on the connector's handler thread. The task returned below
                    // completes through taskCompletionSource.
                    connector.handler().post(new ReviewTaskRunnable(connector, taskCompletionSource, requestTask, 1));
                    forException = taskCompletionSource.getTask();
                }
                // Both branches end in a single task, so ReviewCompleteListener receives the
                // no-connection failure as well as the service result.
                forException.addOnCompleteListener(new ReviewCompleteListener(this.activity, 0, holder));
                break;
            }
            default: {
                final MainActivity mainActivity = this.activity;
                // Until ads are ready, each run posts UiRunnable kind 2 to the UI thread. Once
                // they are ready, the activity's adTimer is cancelled if it is set.
                if (!AppCMController.adsReady) {
                    mainActivity.runOnUiThread(new UiRunnable(mainActivity, 2));
                }
                else {
                    final Timer timer = mainActivity.adTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                break;
            }
        }
    }
}
