/*
 * Handles the result of a Dexter multi-permission request for `SetCMRingToneActivity` and runs the
 * action chosen by `mode` once every permission is granted. Modes 0 and default pick a contact, 2
 * and 3 set the ringtone, 4 sets the alarm tone, and 5 and 6 set the notification tone. Mode 1
 * picks a contact only if the app may also write system settings; otherwise it opens that settings
 * screen for this package. When a permission is denied for good, modes 0 to 6 hand off to
 * `PermissionHelper.handlePermanentDenial`. Rationale callbacks continue the request in every
 * mode.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.myanimalsounds.Activities.SetCMRingToneActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import permissions.PermissionHelper;

public final class RingtonePermissionListener implements MultiplePermissionsListener {
    // selects which action runs once the permissions are granted
    public final int mode;
    public final SetCMRingToneActivity activity;

    /**
     * `mode` is fixed at construction, so each action needs its own listener instance.
     */
    public RingtonePermissionListener(SetCMRingToneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // In every numbered mode, a denial that is not permanent does nothing, since only a full
        // grant or a permanent denial is acted on.
        switch (mode) {
            case 0:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.pickContact();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            case 1:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    // `WRITE_SETTINGS` is a special grant outside the Dexter report, so it is
                    // checked separately even after every runtime permission is granted.
                    if (Settings.System.canWrite(this.activity)) {
                        this.activity.pickContact();
                    } else {
                        final Intent intent = new Intent(
                                "android.settings.action.MANAGE_WRITE_SETTINGS");
                        // The `package:` URI opens this app's own write-settings page instead of
                        // the list of all apps.
                        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                        this.activity.startActivity(intent);
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            case 2:
                // These are two independent ifs rather than an else-if, but a report with every
                // permission granted has none permanently denied, so at most one of them runs.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.setRingtone();
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            case 3:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.setRingtone();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            case 4:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.setAlarmTone();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            case 5:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.setNotificationTone();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            case 6:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.setNotificationTone();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.handlePermanentDenial(this.activity);
                }
                return;
            default:
                // Unlike modes 0 to 6, this branch never calls `PermissionHelper`. A permanent
                // denial opens the write-settings page, and only when that grant is also missing;
                // a temporary denial does nothing.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    this.activity.pickContact();
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied() && !Settings.System.canWrite(this.activity.getApplicationContext())) {
                    final Intent intent = new Intent(
                            "android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                    this.activity.startActivity(intent);
                }
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(
            List<PermissionRequest> permissions,
            PermissionToken permissionToken) {
        // Every branch continues the request the same way, so the system dialog comes back without
        // any rationale shown first.
        switch (mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            case 1:
                permissionToken.continuePermissionRequest();
                return;
            case 2:
                permissionToken.continuePermissionRequest();
                return;
            case 3:
                permissionToken.continuePermissionRequest();
                return;
            case 4:
                permissionToken.continuePermissionRequest();
                return;
            case 5:
                permissionToken.continuePermissionRequest();
                return;
            case 6:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
        }
    }
}
