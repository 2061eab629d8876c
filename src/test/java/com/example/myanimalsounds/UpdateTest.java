/*
 * Drives MainActivity's in-app update handling with Play Core's FakeAppUpdateManager instead of
 * the Play Store. start puts the fake into the activity's appUpdateManager field before the
 * lifecycle runs. Each test then scripts the fake's state and checks the outcome in two places:
 * the fake's own flags, and the Material snackbar's text and action views. findViewById finds
 * those views only while a snackbar is shown.
 */
package com.example.myanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.myanimalsounds.Activities.MainActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The screen's update manager (the library's fake) and the snackbar of a downloaded update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestSupport {

    private static MainActivity start(FakeAppUpdateManager fake, ActivityController<MainActivity> controller) {
        // The field is set on the instance that controller.get() returns before setup() runs
        // create, start and resume, so those lifecycle calls already find the fake.
        controller.get().appUpdateManager = fake;
        MainActivity activity = controller.setup().get();
        idle(500);
        return activity;
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionCompletesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        FakeAppUpdateManager fake = new FakeAppUpdateManager(controller.get());
        // Offers version code 2 as an update that allows the flexible flow.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity activity = start(fake, controller);
        assertTrue("the flexible flow starts", fake.isConfirmationDialogVisible());
        // The fake's install states advance in this order: the user accepts, the download starts,
        // then the download completes.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        idle(500);
        assertNull("no bar while downloading", activity.findViewById(com.google.android.material.R.id.snackbar_text));

        fake.downloadCompletes();
        idle(500);
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("App update almost done", text.getText().toString());
        // isInstallSplashScreenVisible turns true only after completeUpdate is called on the fake,
        // so the assert below shows that the snackbar's action calls it.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(500);
        assertTrue("the install runs", fake.isInstallSplashScreenVisible());
    }

    @Test
    public void noUpdateShowsNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        FakeAppUpdateManager fake = new FakeAppUpdateManager(controller.get());
        MainActivity activity = start(fake, controller);
        // Without setUpdateAvailable the fake reports no update, so no flow starts and no snackbar
        // appears.
        assertFalse(fake.isConfirmationDialogVisible());
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
    }
}
