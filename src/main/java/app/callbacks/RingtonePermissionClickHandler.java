/*
 * Handles clicks on SetCMRingToneActivity's fab menu and chooses, for each tone type, one of three
 * actions: apply the tone directly, request permissions through Dexter, or open a system settings
 * screen for write-settings or notification-policy access. The choice depends on the SDK level,
 * Settings.System.canWrite, the ringer mode and the current interruption filter. Each Dexter
 * request pairs its own RingtonePermissionListener mode with a PermissionErrorHandler mode, and
 * the listener is given the mode of the path it came from. Every button path ends by closing the
 * fab menu, and in mode 1 an unknown button id throws.
 */
package app.callbacks;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.example.myanimalsounds.Activities.SetCMRingToneActivity;
import com.example.myanimalsounds.R;
import com.karumi.dexter.Dexter;

/**
 * This click listener serves SetCMRingToneActivity. Mode 0 runs the activity's super back press.
 * Mode 1 dispatches on the clicked button id. Any other mode (menu button) toggles the fab menu.
 */
public final class RingtonePermissionClickHandler implements View.OnClickListener {

    /**
     * 0 for back, 1 for the tone buttons, and any other value for the menu toggle. It is fixed for
     * the life of the listener.
     */
    public final int mode;
    public final SetCMRingToneActivity activity;

    public RingtonePermissionClickHandler(SetCMRingToneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetCMRingToneActivity activity = this.activity;
        AudioManager audioManager;
        NotificationManager notificationManager;
        switch (this.mode) {
            case 0:
                // Delegates to a static helper on the activity that performs the superclass back
                // press.
                SetCMRingToneActivity.performBackPressed(activity);
                return;
            case 1:
                // Compared with Q, that is API 29. Below Q, storage read/write permissions are
                // requested through Dexter before a tone is applied. From Q on, the tone is
                // applied directly.
                int sdkInt = Build.VERSION.SDK_INT;
                // The alarm path checks only write-settings access. The ringer mode and the
                // interruption filter are not consulted.
                if (view.getId() == R.id.btn_alarm) {
                    if (Settings.System.canWrite(activity)) {
                        if (sdkInt < Build.VERSION_CODES.Q) {
                            // Alarm requests use listener mode 4 with error mode 6, which falls
                            // into the handler's default branch.
                            Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 4)).withErrorListener(new PermissionErrorHandler(activity, 6)).onSameThread().check();
                        } else {
                            activity.setAlarmTone();
                        }
                    } else {
                        // Without write-settings access, the system screen for this package is
                        // opened and nothing else happens. The user has to tap again after
                        // granting.
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivityForResult(intent, 0);
                    }

                    // The menu is closed whether a request was started, the tone was set or a
                    // settings screen was opened.
                    activity.fabMenu.close(true);
                    return;
                }

                // The contact path does not check write-settings access. It requests contacts
                // permissions, and adds storage permissions where the SDK needs them.
                if (view.getId() == R.id.btn_contact) {
                    notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                    // Only a silent ringer or a priority-only filter leads to the policy-access
                    // branches.
                    if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                            if (sdkInt < Build.VERSION_CODES.Q) {
                                // Below Q, all four permissions are requested with listener mode
                                // 0. From Q on, only the two contacts permissions are requested,
                                // with listener mode 1. Both use error mode 3.
                                Dexter.withContext(activity).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 0)).withErrorListener(new PermissionErrorHandler(activity, 3)).onSameThread().check();
                            } else {
                                Dexter.withContext(activity).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS").withListener(new RingtonePermissionListener(activity, 1)).withErrorListener(new PermissionErrorHandler(activity, 3)).onSameThread().check();
                            }
                        } else {
                            activity.pickContact();
                        }
                    } else if (!notificationManager.isNotificationPolicyAccessGranted()) {
                        try {
                            activity.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                        } catch (Exception e) {
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With policy access granted, all four permissions are requested whatever
                        // the SDK level, with listener mode 7 and error mode 2.
                        Dexter.withContext(activity).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 7)).withErrorListener(new PermissionErrorHandler(activity, 2)).onSameThread().check();
                    }

                    activity.fabMenu.close(true);
                    return;
                }

                // On the normal ringer path for notification tones, write-settings access decides
                // whether the system write-settings screen opens or a tone is applied or
                // requested.
                if (view.getId() == R.id.btn_noti_ton) {
                    notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

                    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                            if (Settings.System.canWrite(activity)) {
                                if (sdkInt < Build.VERSION_CODES.Q) {
                                    // Listener mode 6 with error mode 5 marks the normal-ringer
                                    // route for notification tones below Q.
                                    Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 6)).withErrorListener(new PermissionErrorHandler(activity, 5)).onSameThread().check();
                                } else {
                                    activity.setNotificationTone();
                                }
                            } else {
                                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Each write-settings launch here uses request code 0 and carries
                                // the package URI, so the screen opens for this app.
                                activity.startActivityForResult(intent, 0);
                            }
                        } else {
                            activity.setNotificationTone();
                        }
                    } else if (!notificationManager.isNotificationPolicyAccessGranted()) {
                        try {
                            activity.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                        } catch (Exception e) {
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Settings.System.canWrite(activity)) {
                        if (sdkInt < Build.VERSION_CODES.Q) {
                            Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 5)).withErrorListener(new PermissionErrorHandler(activity, 4)).onSameThread().check();
                        } else {
                            activity.setNotificationTone();
                        }
                    } else {
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        activity.startActivityForResult(intent, 0);
                    }

                    activity.fabMenu.close(true);
                    return;
                }

                // After the alarm, contact and notification ids, btn_ringtone is the only id
                // accepted. Any other id raises an IllegalStateException that includes the id.
                if (view.getId() != R.id.btn_ringtone) {
                    throw new IllegalStateException("Unexpected value: " + view.getId());
                }

                notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

                // The ringtone path has the same structure as the notification path, with listener
                // modes 3 for a normal ringer and 2 for silent with access. The error modes are 1
                // and 0.
                if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                    if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT && notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                        if (Settings.System.canWrite(activity)) {
                            // The SDK test is written the other way round from the notification
                            // path, but gives the same result: from Q on, setRingtone is called at
                            // once.
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                activity.setRingtone();
                            } else {
                                Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 3)).withErrorListener(new PermissionErrorHandler(activity, 1)).onSameThread().check();
                            }
                        } else {
                            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivityForResult(intent, 0);
                        }
                    } else {
                        activity.setRingtone();
                    }
                } else if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    try {
                        activity.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                    } catch (Exception e) {
                        // Same handling as the other policy-screen failures. Only the wording and
                        // case of the toast text differ.
                        Toast.makeText(activity, "Something Went Wrong! ", Toast.LENGTH_SHORT).show();
                    }
                } else if (Settings.System.canWrite(activity)) {
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        activity.setRingtone();
                    } else {
                        Dexter.withContext(activity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RingtonePermissionListener(activity, 2)).withErrorListener(new PermissionErrorHandler(activity, 0)).onSameThread().check();
                    }
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(intent, 0);
                }

                activity.fabMenu.close(true);
                return;
            default:
                // Any mode other than 0 and 1 toggles the menu open or shut, instead of closing
                // it.
                activity.fabMenu.toggle(true);
        }
    }

}
