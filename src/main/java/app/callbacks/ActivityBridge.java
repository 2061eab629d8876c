/*
 * Connects Play Core in-app updates to a BaseAdActivity. As an OnSuccessListener it receives
 * AppUpdateInfo and starts the flexible flow with the activity's requestCode. As an
 * InstallStateUpdatedListener it passes each install state to a new UpdateSnackbarHelper. Every
 * call reads the activity's appUpdateManager and requestCode at the time it runs.
 */
package app.callbacks;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Each screen's link to the update manager held in BaseAdActivity.appUpdateManager: it starts the flexible
 * update flow when an update is available, and passes every install state to UpdateSnackbarHelper.
 */
public final class ActivityBridge implements InstallStateUpdatedListener, OnSuccessListener<AppUpdateInfo> {
    public final BaseAdActivity activity;

    public ActivityBridge(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Both checks must pass. An available update whose flexible type is not allowed starts
        // nothing, and neither does any other availability state.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // A fresh helper is built for every state, so this class carries nothing from one state to
        // the next.
        new UpdateSnackbarHelper(activity).showUpdateSnackbar(state);
    }
}
