/*
 * Shows a swipeable pager of animal sound cards and lets the user make the chosen sound the
 * phone's ringtone, notification tone, alarm tone or a contact's ringtone. onCreate builds the
 * sounds list from the "categ" extra, picks the starting card from the "position" extra, and wires
 * the pager, like button, share button and floating action menu to their handlers. The set
 * methods, the contact-picker result and the permission results work from the shared selectedIndex
 * or selectedSound. They copy the raw audio resource into shared storage, register it with
 * MediaStore, and point a RingtoneManager default or a contact's CUSTOM_RINGTONE at the new row.
 * In the three set methods and the contact result, Android Q and later write through a MediaStore
 * output stream with RELATIVE_PATH, while older versions write a file under external storage and
 * insert its DATA path.
 */
package com.example.myanimalsounds.Activities;

import holders.ClickHolder;

import app.callbacks.BaseAdActivity;
import app.callbacks.RingtonePageListener;
import app.callbacks.RingtonePermissionClickHandler;

import cards.PageChangeListener;

import models.SoundItem;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.example.myanimalsounds.Adapters.CardFragmentPagerAdapter;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.Fragments.CardFragment;
import com.example.myanimalsounds.MirrorViewPager;
import com.example.myanimalsounds.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.like.LikeButton;

import listeners.RingtoneLikeListener;

import helpers.InlineHelpers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetCMRingToneActivity extends BaseAdActivity {
    /**
     * Index into sounds of the card the set methods act on. onCreate sets it from the position
     * extra without clamping it. setRingtone, setNotificationTone, setAlarmTone and the contact
     * result each check it against sounds.size() before using it.
     */
    public int selectedIndex;
    /**
     * Sound used by the like button and by the permission-result paths. onCreate clamps it to the
     * last element when the position extra is past the end, so it can differ from
     * sounds.get(selectedIndex).
     */
    public SoundItem selectedSound;
    public LikeButton likeButton;
    public FloatingActionMenu fabMenu;
    public FloatingActionButton fabRingtone;
    public FloatingActionButton fabNotification;
    public FloatingActionButton fabAlarm;
    public FloatingActionButton fabContact;
    /**
     * Built once in onCreate from the category. The pager adapter is given this same list object,
     * so its order is the index space shared by selectedIndex and the pager position.
     */
    public ArrayList<SoundItem> sounds;
    /**
     * Value of the "categ" extra. "home", "recom", "mammal" and "dino" each pick a fixed list, and
     * any other value picks the combined, filtered list.
     */
    public String category;

    /**
     * Default for the position extra when the launching intent does not carry one, so the first
     * card is selected.
     */
    public static final int ZERO_POSITION = 0;

    // Performs the default back navigation for the given activity
    public static void performBackPressed(SetCMRingToneActivity activity) {
        // Goes through the private wrapper because super.onBackPressed can only be called from
        // this class's own instance methods.
        activity.callSuperOnBackPressed();
    }

    /**
     * Streams a raw resource into destinationPath through a 1 KB buffer, creating the file or
     * truncating an existing one. Both streams are closed in finally, so a read or write failure
     * still releases them before the IOException reaches the caller.
     */
    public final void copyRawResource(int resourceId, String destinationPath) throws IOException {
        InputStream inputStream = getResources().openRawResource(resourceId);
        FileOutputStream fileOutputStream = new FileOutputStream(destinationPath);

        byte[] buffer = new byte[1024];
        int byteCount;
        try {
            // At end of stream read returns -1, and for a non-empty buffer it blocks rather than
            // returning 0, so "> 0" ends the loop exactly at the end of the data. For example, a
            // 2500-byte resource is written as chunks of 1024, 1024 and 452 bytes.
            while ((byteCount = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, byteCount);
            }
        } finally {
            inputStream.close();
            fileOutputStream.close();
        }
    }





    /**
     * Opens the system share chooser with a fixed subject and text body. Any exception from
     * building or starting the chooser is swallowed, so on failure the tap simply does nothing.
     */
    public void shareCMClicked(View view) {
        // The flag is static on BaseAdActivity, so clearing it here changes the value seen through
        // that class everywhere in the app, not only in this activity.
        BaseAdActivity.adsEnabled = false;
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBodyText = "\nBest Funny Ringtones for free\n\n" +
                    "https://play.google.com/store/apps/details?id=com.example.funnyringtone \n\n";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Funny Ringtones");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Copies the sound at selectedIndex into shared audio storage, registers it with MediaStore
     * and makes that row the default phone ringtone, then asks BaseAdActivity for an interstitial.
     * How the file is stored depends on the Android version. An index outside sounds only produces
     * a log line and a toast.
     */
    public final void setRingtone() {


        Toast.makeText(this, "Invalid selection" + selectedIndex, Toast.LENGTH_LONG).show();

        // Validate the last selected position
        if (selectedIndex >= 0 && selectedIndex < sounds.size()) {
            // The millisecond suffix gives every call its own name. For example, a sound named
            // Lion at time 12345 becomes Lion_12345, so repeated sets of one sound get distinct
            // display names.
            String timestamp = String.valueOf(System.currentTimeMillis()); // or use any unique identifier
            String outputFileName = sounds.get(selectedIndex).name+"_"+timestamp;
            // From Android Q on, apps write shared media through MediaStore rows rather than raw
            // file paths. This branch therefore inserts a row first and then streams the bytes
            // into it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName + ".mp3");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                // RELATIVE_PATH places the file under the public Ringtones folder, in a subfolder
                // named by the file_name string resource.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES + "/" + getString(R.string.file_name));

                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                File sourceFile = new File(soundUri.getPath());
                // The insert creates an empty MediaStore row and returns its content URI. The
                // bytes are written into that row below, and the same URI becomes the default
                // ringtone.
                Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                Log.v("FadeMove", "URI" + newUri);

                AssetFileDescriptor asset;
                try {
                    // If the descriptor cannot be opened, asset stays null, and the copy block
                    // below ends in its catch, which logs the exception.
                    asset = this.getContentResolver().openAssetFileDescriptor(soundUri, "r");
                } catch (FileNotFoundException e) {
                    Log.v("FadeMove", "open Asset File Descriptor" + e.getMessage());
                    asset = null;
                }
                try {
                    // openOutputStream on the new row writes the file that MediaStore created for
                    // it. A failed write of one chunk is logged, and the loop moves on to the next
                    // chunk.
                    OutputStream os = getContentResolver().openOutputStream(newUri);
                    FileInputStream inputStream = asset.createInputStream();
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1)
                        try {
                            os.write(buffer, 0, bytesRead);
                        } catch (IOException e) {
                            Log.v("FadeMove", "IOE" + e.getMessage());
                        }

                    os.close();
                    os.flush();
                    os.close();
                    inputStream.close();
                } catch (Exception e) {
                    Log.v("FadeMove", "Ex " + e.getMessage());

                }
                try {
                    // setActualDefaultRingtoneUri writes a system setting, which needs the
                    // write-settings grant. A SecurityException or any other exception lands in
                    // the catch and shows the not-working toast.
                    RingtoneManager.setActualDefaultRingtoneUri(SetCMRingToneActivity.this,
                            RingtoneManager.TYPE_RINGTONE, newUri);
                    Toast.makeText(SetCMRingToneActivity.this, "Ringtone set : "+sounds.get(selectedIndex).name, Toast.LENGTH_LONG).show();
                    // Reached only when the default was set without an exception, so a failed set
                    // requests no interstitial.
                    BaseAdActivity.showInterstitialWithDialog(this, null);

                } catch (Exception ignore) {
                    Toast.makeText(this, "Feature is not working on your phone !!", Toast.LENGTH_LONG).show();
                }
            } else {
                // Before Q the file is written directly to external storage. The ringer mode is
                // forced to normal first, which also takes the phone out of silent or vibrate.
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

                // The target is <external storage root>/<file_name string>/<outputFileName>.mp3,
                // with the name built through InlineHelpers.concat. The folder and an empty file
                // are created first if they are missing.
                File toneFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.file_name), InlineHelpers.concat(outputFileName, ".mp3"));

                if (!toneFile.getParentFile().exists()) toneFile.getParentFile().mkdirs();
                if (!toneFile.exists())
                    try {
                        toneFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                ContentResolver resolver = this.getContentResolver();
                AssetFileDescriptor soundFile = null;
                try {
                    soundFile = resolver.openAssetFileDescriptor(soundUri, "r");
                } catch (FileNotFoundException e) {
                    soundFile = null;
                }

                // Copies the resource descriptor into the file in 1 KB chunks until read returns
                // -1. An IOException is printed, and the method still goes on to register whatever
                // was written.
                try {
                    byte[] readData = new byte[1024];
                    FileInputStream fis = soundFile.createInputStream();
                    FileOutputStream fos = new FileOutputStream(toneFile);
                    int i = fis.read(readData);

                    while (i != -1) {
                        fos.write(readData, 0, i);
                        i = fis.read(readData);
                    }

                    fos.close();
                    fis.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }

                // The legacy row points at the file through DATA and flags it as a ringtone only,
                // so it is listed among ringtones but not among notifications, alarms or music.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, sounds.get(selectedIndex).name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                // SIZE is read after the copy, so it reflects the bytes actually on disk.
                values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.file_name));
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                System.out.println("file.getAbsolutePath() " + toneFile.getAbsolutePath());

                // getContentUriForPath picks the internal or the external audio table from the
                // path. A file under external storage gets the external table.
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                try {
                    Toast.makeText(this, "Ringtone set successfully !", Toast.LENGTH_LONG).show();
                    Uri newUri = resolver.insert(contentUri, values);

                    // Any Throwable from the insert or the settings write is caught here and
                    // reported by a toast, so this block does not throw out of the method.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    BaseAdActivity.showInterstitialWithDialog(this, null);
                } catch (Throwable e) {
                    Toast.makeText(this, "Feature is not working", Toast.LENGTH_LONG).show();

                }

            }
        } else {
            // Nothing is written on this branch. It is reached when the pager position was past
            // the end of sounds or negative.
            Log.e("SetCMRingToneActivity", "Invalid lastPosition: " + selectedIndex);
            Toast.makeText(this, "Invalid selection", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Opens the system contact picker. The chosen contact comes back to onActivityResult under
     * request code 1001, which is the only code that method acts on.
     */
    public final void pickContact() {

        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactPickerIntent, 1001); // Start contact picker
    }

    /**
     * Delegates to SoundsListActivity.getSoundDuration with this activity as the context. onCreate
     * calls it once for every sound while building the list.
     */
    public final String getDurationText(int resourceId) {
        return SoundsListActivity.getSoundDuration(resourceId, this);
    }

    /**
     * Copies a raw resource into directoryPath as <entry name>.mp3; for example, entry lion in
     * .../funnytunes1 becomes .../funnytunes1/lion.mp3. If the directory cannot be created, the
     * method returns silently. An IOException from the copy is printed and not rethrown.
     */
    public final void saveRawToDirectory(int resourceId, String directoryPath) {


        // Get the resource name
        String resourceName = getResources().getResourceEntryName(resourceId);

        try {
            // Ensure the directory exists
            File directory = new File(directoryPath);
            // mkdirs returns false when the directory already exists, so isDirectory is checked as
            // well. The method gives up only when neither holds.
            if (!directory.mkdirs() && !directory.isDirectory()) {
                return;
            }

            String destinationFileName = resourceName + ".mp3";

            // Construct the full path for the destination file
            String destinationPath = directoryPath + File.separator + destinationFileName;

            // Copy the file from the raw resources to the destination path
            copyRawResource(resourceId, destinationPath);


        } catch (IOException e) {
            // Handle IOException
            e.printStackTrace();
        }
    }

    //STARTING CODE Notification Tone
    public final void setNotificationTone() {
        // Follows the same flow as setRingtone, but flags the row as a notification sound and sets
        // the TYPE_NOTIFICATION default. The pre-Q branch requests no interstitial.
        if (selectedIndex >= 0 && selectedIndex < sounds.size()) {
            String timestamp = String.valueOf(System.currentTimeMillis()); // or use any unique identifier
            String outputFileName = sounds.get(selectedIndex).name+"_"+timestamp;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName + ".mp3");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                // Notification tones are still placed under the Ringtones folder, in the same
                // file_name subfolder as ringtones.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES + "/" + getString(R.string.file_name));

                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                File sourceFile = new File(soundUri.getPath());
                // The row is flagged IS_NOTIFICATION only. The URI returned here is the one handed
                // to RingtoneManager below.
                Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                Log.v("FadeMove", "URI" + newUri);
                AssetFileDescriptor asset;
                try {
                    asset = this.getContentResolver().openAssetFileDescriptor(soundUri, "r");
                } catch (FileNotFoundException e) {
                    Log.v("FadeMove", "File Not Found Exception" + e.getMessage());
                    asset = null;
                }
                try {
                    OutputStream os = getContentResolver().openOutputStream(newUri);
                    // A null descriptor from the failed open above makes this line throw, and the
                    // outer catch logs it before the default is still set to newUri.
                    FileInputStream inputStream = asset.createInputStream();
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1)
                        try {
                            os.write(buffer, 0, bytesRead);
                        } catch (IOException e) {
                            Log.v("FadeMove", "IOE" + e.getMessage());
                        }

                    os.close();
                    os.flush();
                    os.close();
                    inputStream.close();
                } catch (Exception e) {
                    Log.v("FadeMove", "open Asset File Descriptor " + e.getMessage());
                }
                try {
                    // Replaces the device-wide default notification sound. This needs the
                    // write-settings grant, and a failure shows the not-working toast.
                    RingtoneManager.setActualDefaultRingtoneUri(SetCMRingToneActivity.this,
                            RingtoneManager.TYPE_NOTIFICATION, newUri);
                    Toast.makeText(this, "Notification tone set :"+sounds.get(selectedIndex).name, Toast.LENGTH_LONG).show();
                    BaseAdActivity.showInterstitialWithDialog(this, null);
                } catch (Exception ignore) {
                    Toast.makeText(this, "Feature is not working on your phone !!", Toast.LENGTH_LONG).show();
                }

            } else {
                // The pre-Q path mirrors setRingtone's: normal ringer mode, a file under <external
                // root>/<file_name string>, a byte copy, and an insert keyed by DATA path.
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                File toneFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.file_name), InlineHelpers.concat(outputFileName, ".mp3"));
                if (!toneFile.getParentFile().exists()) toneFile.getParentFile().mkdirs();
                if (!toneFile.exists())
                    try {
                        toneFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                ContentResolver resolver = this.getContentResolver();
                AssetFileDescriptor soundFile = null;
                try {
                    soundFile = resolver.openAssetFileDescriptor(soundUri, "r");
                } catch (FileNotFoundException e) {
                    soundFile = null;
                }

                try {
                    byte[] readData = new byte[1024];
                    FileInputStream fis = soundFile.createInputStream();
                    FileOutputStream fos = new FileOutputStream(toneFile);
                    int i = fis.read(readData);

                    while (i != -1) {
                        fos.write(readData, 0, i);
                        i = fis.read(readData);
                    }

                    fos.close();
                    fis.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, sounds.get(selectedIndex).name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.file_name));
                // Unlike setRingtone's legacy row, IS_RINGTONE and IS_ALARM are not put here, so
                // those columns keep the provider's defaults.
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                try {
                    Toast.makeText(this, "Notification set successfully !", Toast.LENGTH_LONG).show();
                    Uri newUri = resolver.insert(contentUri, values);

                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable ignored) {

                    Toast.makeText(this, "Feature is not working", Toast.LENGTH_LONG).show();
                }

            }

        } else {
            // Uses the instance field from BaseAdActivity as the toast context rather than this.
            Toast.makeText(instance, "Inavlid Selection", Toast.LENGTH_SHORT).show();
        }
    }
    //END CODE NOTIFICATION TONE


    //STARTING CODE Alram Tone
    public final void setAlarmTone() {


        // Sets the sound at selectedIndex as the default alarm. On Q this goes through a row under
        // the Alarms folder; before Q it goes through a file in <external root>/<file_name
        // string>. After a successful set, both branches also write the URI string into
        // Settings.System.ALARM_ALERT and request an interstitial.
        if (selectedIndex >= 0 && selectedIndex < sounds.size()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                // The display name carries the current milliseconds, for example Lion_12345.mp3.
                // It is computed inline rather than through a shared outputFileName.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, sounds.get(selectedIndex).name+"_"+System.currentTimeMillis()+".mp3");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                // RELATIVE_PATH uses the public Alarms folder, unlike the ringtone and
                // notification methods, which use Ringtones.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_ALARMS + "/" + getString(R.string.file_name));

                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                File sourceFile = new File(soundUri.getPath());
                Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                Log.v("FadeMove", "Uri" + newUri);

                AssetFileDescriptor asset;
                try {
                    asset = getContentResolver().openAssetFileDescriptor(soundUri, "r");
                } catch (FileNotFoundException e) {
                    Log.v("FadeMove", "File Not Found Exception" + e.getMessage());
                    asset = null;
                }
                try {
                    OutputStream os = getContentResolver().openOutputStream(newUri);
                    FileInputStream inputStream = asset.createInputStream();
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1)
                        try {
                            os.write(buffer, 0, bytesRead);
                        } catch (IOException e) {
                            Log.v("FadeMove", "open Asset File Descriptor 2" + e.getMessage());
                        }

                    os.close();
                    os.flush();
                    os.close();
                    inputStream.close();
                } catch (Exception e) {
                    Log.v("FadeMove", "open Asset File Descriptor 3" + e.getMessage());

                }
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    // Writes the same URI string straight into Settings.System.ALARM_ALERT after
                    // the RingtoneManager call. Both writes need the write-settings grant and
                    // share one catch.
                    Settings.System.putString(getContentResolver(), Settings.System.ALARM_ALERT, newUri.toString());
                    Toast.makeText(this, "Alarm Set : "+sounds.get(selectedIndex).name, Toast.LENGTH_SHORT).show();
                    BaseAdActivity.showInterstitialWithDialog(this, null);
                } catch (Exception ignore) {
                    Toast.makeText(this, "Feature is not working on your phone !!", Toast.LENGTH_LONG).show();
                }
            } else {

                File alarmFolder = new File(Environment.getExternalStorageDirectory(), getString(R.string.file_name));
                if (!alarmFolder.exists()) {
                    alarmFolder.mkdirs();
                }
                String destinationPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.file_name) + "/";
                // The pre-Q name is the sound name plus the milliseconds with no underscore, for
                // example Lion12345.mp3 in the file_name folder under the external root.
                final File toneFile = new File(destinationPath, sounds.get(selectedIndex).name + System.currentTimeMillis() + ".mp3");
                Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);

                System.out.println("mUri " + soundUri);
                ContentResolver resolver = getContentResolver();
                AssetFileDescriptor soundFile = null;

                try {
                    soundFile = resolver.openAssetFileDescriptor(soundUri, "r");
                } catch (FileNotFoundException e) {
                    soundFile = null;
                }

                // IOExceptions during this copy are dropped without a log. The insert below then
                // records whatever size is actually on disk.
                try {
                    byte[] readData = new byte[1024];
                    FileInputStream fis = soundFile.createInputStream();
                    FileOutputStream fos = new FileOutputStream(toneFile);
                    int i = fis.read(readData);

                    while (i != -1) {
                        fos.write(readData, 0, i);
                        i = fis.read(readData);
                    }

                    fos.close();
                    fis.close();
                } catch (IOException ignored) {

                }

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, sounds.get(selectedIndex).name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.file_name));
                values.put(MediaStore.Audio.Media.IS_ALARM, true);

                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                // Remove the old ringtone file if it exists
                getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{toneFile.getAbsolutePath()});

                // This insert sits outside the try, so an exception from it propagates to the
                // caller. Only the two settings writes below are guarded.
                Uri newUri = resolver.insert(contentUri, values);
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    Settings.System.putString(getContentResolver(), Settings.System.ALARM_ALERT, newUri.toString());
                    Toast.makeText(this, "Alarm set successfully !", Toast.LENGTH_SHORT).show();
                    BaseAdActivity.showInterstitialWithDialog(this, null);
                } catch (Throwable ignored) {

                }
            }
        } else {
            Toast.makeText(instance, "Inavlid Item", Toast.LENGTH_SHORT).show();
        }
    }
    // ENDING CODE ALRAM TONE


    public final void insertAsNotificationTone(String fileName) {

        // Registers an already-copied file, <external root>/funnytunes/<fileName>, in MediaStore
        // as a notification-only sound and makes it the default notification tone. The file must
        // exist before the call, because SIZE comes from toneFile.length(), which is 0 for a
        // missing file. Request 4's permission result copies the file there first.
        String rootPath = Environment.getExternalStorageDirectory().toString();
        String targetDirectory = InlineHelpers.concat(rootPath, "/funnytunes/");
        String targetFilePath = new File(targetDirectory, fileName).getAbsolutePath();

        File toneFile = new File(targetFilePath);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, toneFile.getName());
        values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
        // The MIME type here is audio/mpeg, while the set methods put audio/mp3.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.Artists.ARTIST, "Fun");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);


        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

        // Remove the old ringtone file if it exists
        getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{toneFile.getAbsolutePath()});

        // Inserted through the application context's resolver. Because the delete above removes
        // any earlier row with the same DATA path, repeating the call for one file leaves one row
        // for it.
        Uri newUri = this.getApplicationContext().getContentResolver().insert(contentUri, values);


        try {
            // A failure to set the default, such as a missing write-settings grant, is swallowed
            // with no message.
            RingtoneManager.setActualDefaultRingtoneUri(
                    this.getApplicationContext(),
                    RingtoneManager.TYPE_NOTIFICATION, newUri);
        } catch (Exception ignore) {

        }

        RingtoneManager.isDefault(newUri);


    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact picker's code 1001 is handled. A cancelled pick, a null contact URI or
        // an out-of-range selectedIndex falls through with nothing written. On success, the sound
        // is stored as a MediaStore ringtone, and that row's URI is written into the picked
        // contact's CUSTOM_RINGTONE.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Uri contactUri = data.getData();
                if (contactUri != null) {

                    if (selectedIndex >= 0 && selectedIndex < sounds.size()) {
                        String timestamp = String.valueOf(System.currentTimeMillis()); // or use any unique identifier
                        String outputFileName = sounds.get(selectedIndex).name + "_" + timestamp;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName + ".mp3");
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                            // This row is flagged IS_RINGTONE but placed under the public Alarms
                            // folder, in the file_name subfolder.
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_ALARMS + "/" + getString(R.string.file_name));

                            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                            File sourceFile = new File(soundUri.getPath());
                            Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            Log.v("FadeMove", "URI" + newUri);

                            AssetFileDescriptor asset;
                            try {
                                asset = getContentResolver().openAssetFileDescriptor(soundUri, "r");
                            } catch (FileNotFoundException e) {
                                Log.v("FadeMove", "File Not Found Exception" + e.getMessage());
                                asset = null;
                            }
                            try {
                                // The copy into the new row mirrors setRingtone's Q branch. A null
                                // descriptor or a write error is logged, and the contact is still
                                // updated with the row's URI.
                                OutputStream os = getContentResolver().openOutputStream(newUri);
                                FileInputStream inputStream = asset.createInputStream();
                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                while ((bytesRead = inputStream.read(buffer)) != -1)
                                    try {
                                        os.write(buffer, 0, bytesRead);
                                    } catch (IOException e) {
                                        Log.v("FadeMove", "IOE " + e.getMessage());
                                    }

                                os.close();
                                os.flush();
                                os.close();
                                inputStream.close();
                            } catch (Exception e) {
                                Log.v("FadeMove", "Exception " + e.getMessage());
                            }
                            // Reads the picked contact's _ID, LOOKUP_KEY and DISPLAY_NAME by
                            // column positions 0, 1 and 2, so the projection order must stay as
                            // written.
                            Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
                            cursor.moveToFirst();
                            long contactId = cursor.getLong(0);
                            String lookupKey = cursor.getString(1);
                            String name = cursor.getString(2);
                            // lookupUri only gates the update; the update itself targets
                            // contactRowUri.
                            Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);

                            // contactRowUri is Contacts.CONTENT_URI with the _ID appended; for
                            // example, _ID 42 gives .../contacts/42. The update below writes to
                            // that single contact.
                            Uri contactRowUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID)));
                            cursor.close();


                            if (lookupUri != null) {
                                ContentValues contactValues = new ContentValues();
                                contactValues.put(ContactsContract.Contacts.Entity.RAW_CONTACT_ID, contactId);
                                // CUSTOM_RINGTONE holds the MediaStore URI string of the copied
                                // sound, so the contact rings with that row rather than with the
                                // raw resource.
                                contactValues.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, newUri.toString());
                                try {
                                    // Only a NullPointerException from the update is caught here.
                                    // It is logged, and the success toast is skipped.
                                    getContentResolver().update(contactRowUri, contactValues, null, null);
                                    Toast.makeText(SetCMRingToneActivity.this,
                                            "Ringtone " + sounds.get(selectedIndex).name + " assigned to " + name,
                                            Toast.LENGTH_LONG).show();
                                } catch (NullPointerException e) {
                                    Log.v("contact_exception", e.toString());
                                }
                            }

                        } else {
                            // Set ringer mode to normal
                            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

                            // Define the output file
                            File outputFile = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.file_name), InlineHelpers.concat(outputFileName, ".mp3"));

                            // Create the file if it doesn't exist
                            if (!outputFile.getParentFile().exists()) {
                                outputFile.getParentFile().mkdirs();
                            }
                            if (!outputFile.exists()) {
                                try {
                                    outputFile.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Copy the sound file to the new location
                            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + sounds.get(selectedIndex).resourceId);
                            ContentResolver resolver = getContentResolver();
                            AssetFileDescriptor assetFileDescriptor = null;

                            try {
                                assetFileDescriptor = resolver.openAssetFileDescriptor(soundUri, "r");
                            } catch (FileNotFoundException e) {
                                assetFileDescriptor = null;
                            }

                            try {
                                byte[] buffer = new byte[1024];
                                FileInputStream inputStream = assetFileDescriptor.createInputStream();
                                FileOutputStream outputStream = new FileOutputStream(outputFile);
                                int bytesRead;

                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }

                                outputStream.close();
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Prepare metadata for MediaStore
                            ContentValues values = new ContentValues();
                            // The row flags make this a ringtone only, matching the IS_RINGTONE
                            // flag in the Q branch.
                            values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
                            values.put(MediaStore.MediaColumns.TITLE, sounds.get(selectedIndex).name);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                            values.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.file_name));
                            values.put(MediaStore.Audio.Media.IS_ALARM, false);
                            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());

                            // Remove the old ringtone file if it exists
                            getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{outputFile.getAbsolutePath()});

                            // Insert new ringtone file
                            Uri newUri = getContentResolver().insert(contentUri, values);
                            // Uses the same contact lookup as the Q branch: projection positions 0
                            // to 2 give the id, lookup key and display name.
                            Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
                            cursor.moveToFirst();
                            long contactId = cursor.getLong(0);
                            String lookupKey = cursor.getString(1);
                            String name = cursor.getString(2);
                            Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey);

                            Uri contactRowUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID)));
                            cursor.close();

                            if (lookupUri != null) {
                                ContentValues contactValues = new ContentValues();
                                contactValues.put(ContactsContract.Contacts.Entity.RAW_CONTACT_ID, contactId);
                                contactValues.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, newUri.toString());
                                try {
                                    getContentResolver().update(contactRowUri, contactValues, null, null);
                                    Toast.makeText(SetCMRingToneActivity.this,
                                            "Ringtone assigned to : " + name,
                                            Toast.LENGTH_LONG).show();
                                } catch (NullPointerException e) {
                                    Log.e("contact_exception", e.toString());
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Sets up the screen, builds sounds for the category, selects the starting card and
        // attaches the listeners. Order matters: sounds must be filled before selectedSound is
        // read and before the list is handed to the pager adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_cm_rng);
        BaseAdActivity.maybeShowInterstitial(this);
        logEvent("SetRingtone Activity");

        Window window = getWindow();
        window.setStatusBarColor(getColor(R.color.colorPrimary));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        }
        BaseAdActivity.loadBanner(this);
        findViewById(R.id.btn_ringtone_back).setOnClickListener(new ClickHolder(this, 3));


        Intent intent = getIntent();
        // Without an intent there is no category or position, so the screen hands over to
        // MainActivity and closes before any list is built.
        if (intent == null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        int position = intent.getIntExtra("position", ZERO_POSITION);
        Toast.makeText(instance, "Positoin Value_ " + position, Toast.LENGTH_SHORT).show();

        category = intent.getStringExtra("categ");


        likeButton = findViewById(R.id.btn_ringtone_like_cm);
        MirrorViewPager pager = findViewById(R.id.pager_ringtone);


        // Create and add animal sounds with their respective durations
        ArrayList<SoundItem> tunes = new ArrayList<>();
        // The home list holds 18 land animals, in the order the pager shows them.
        if (category.equals("home")) {
            String duration = getDurationText(R.raw.camel);
            tunes.add(new SoundItem("Camel", duration, R.raw.camel, R.drawable.camel));

            duration = getDurationText(R.raw.chameleon);
            tunes.add(new SoundItem("Chameleon", duration, R.raw.chameleon, R.drawable.chameleon));

            duration = getDurationText(R.raw.deer);
            tunes.add(new SoundItem("Deer", duration, R.raw.deer, R.drawable.deer));

            duration = getDurationText(R.raw.donkey);
            tunes.add(new SoundItem("Donkey", duration, R.raw.donkey, R.drawable.donkey));

            duration = getDurationText(R.raw.elephant);
            tunes.add(new SoundItem("Elephant", duration, R.raw.elephant, R.drawable.elephant));

            duration = getDurationText(R.raw.gorilla);
            tunes.add(new SoundItem("Gorilla", duration, R.raw.gorilla, R.drawable.gorilla));

            duration = getDurationText(R.raw.horse);
            tunes.add(new SoundItem("Horse", duration, R.raw.horse, R.drawable.horse));

            duration = getDurationText(R.raw.kangaroo);
            tunes.add(new SoundItem("Kangaro", duration, R.raw.kangaroo, R.drawable.kangaro));

            duration = getDurationText(R.raw.lion);
            tunes.add(new SoundItem("Lion", duration, R.raw.lion, R.drawable.lion));

            duration = getDurationText(R.raw.mouse);
            tunes.add(new SoundItem("Mouse", duration, R.raw.mouse, R.drawable.mouse));

            duration = getDurationText(R.raw.panda);
            tunes.add(new SoundItem("Panda", duration, R.raw.panda, R.drawable.panda));

            duration = getDurationText(R.raw.rabbit);
            tunes.add(new SoundItem("Rabbit", duration, R.raw.rabbit, R.drawable.rabbit));

            duration = getDurationText(R.raw.sheep);
            tunes.add(new SoundItem("Sheep", duration, R.raw.sheep, R.drawable.sheep));

            duration = getDurationText(R.raw.zebra);
            tunes.add(new SoundItem("Zebra", duration, R.raw.zebra, R.drawable.zebra));

            duration = getDurationText(R.raw.polar_bear);
            tunes.add(new SoundItem("Polar Bear", duration, R.raw.polar_bear, R.drawable.polar_bear));

            duration = getDurationText(R.raw.white_wolf);
            tunes.add(new SoundItem("White Wolf", duration, R.raw.white_wolf, R.drawable.white_wolf));

            duration = getDurationText(R.raw.red_panda);
            tunes.add(new SoundItem("Red Panda", duration, R.raw.red_panda, R.drawable.red_panda));

            duration = getDurationText(R.raw.squirrel);
            tunes.add(new SoundItem("Squirrel", duration, R.raw.squirrel, R.drawable.squirrel));


        } else if (category.equals("recom")) {
            // The recom list holds 14 bird sounds.
            String duration = getDurationText(R.raw.bee_eater);
            tunes.add(new SoundItem("Bee Eater", duration, R.raw.bee_eater, R.drawable.beeater));

            duration = getDurationText(R.raw.chaffinch);
            tunes.add(new SoundItem("Chaffinch", duration, R.raw.chaffinch, R.drawable.chafinch));

            duration = getDurationText(R.raw.penguin);
            tunes.add(new SoundItem("Penguin", duration, R.raw.penguin, R.drawable.pengu));

            duration = getDurationText(R.raw.crimson_sunbird);
            tunes.add(new SoundItem("Crimson Sunbird", duration, R.raw.crimson_sunbird, R.drawable.crimson_sunbird));

            duration = getDurationText(R.raw.mandarin_duck);
            tunes.add(new SoundItem("Mandarin Duck", duration, R.raw.mandarin_duck, R.drawable.mandarin_duck));

            duration = getDurationText(R.raw.hoopoe);
            tunes.add(new SoundItem("Hoopoe", duration, R.raw.hoopoe, R.drawable.hopooe));

            duration = getDurationText(R.raw.keel_billed_toucan);
            tunes.add(new SoundItem("Keel Billed Toucan", duration, R.raw.keel_billed_toucan, R.drawable.keel_billed_toucan));

            duration = getDurationText(R.raw.kingfisher);
            tunes.add(new SoundItem("Kingfisher", duration, R.raw.kingfisher, R.drawable.king_fisher));

            duration = getDurationText(R.raw.macaw);
            tunes.add(new SoundItem("Macaw", duration, R.raw.macaw, R.drawable.macaw));

            duration = getDurationText(R.raw.duck);
            tunes.add(new SoundItem("Duck", duration, R.raw.duck, R.drawable.duck));

            duration = getDurationText(R.raw.olive_backed_sunbird);
            tunes.add(new SoundItem("Olive backed sunbird", duration, R.raw.olive_backed_sunbird, R.drawable.olive_backed_sunbird));

            duration = getDurationText(R.raw.owl);
            tunes.add(new SoundItem("Owl", duration, R.raw.owl, R.drawable.owl));

            duration = getDurationText(R.raw.turkey);
            tunes.add(new SoundItem("Turkey", duration, R.raw.turkey, R.drawable.turkey));

            duration = getDurationText(R.raw.warbler);
            tunes.add(new SoundItem("Warbler", duration, R.raw.warbler, R.drawable.warbler));


        } else if (category.equals("mammal")) {

            // The mammal list holds 8 sounds.
            String duration = getDurationText(R.raw.arctic_fox);
            tunes.add(new SoundItem("Arctic Fox", duration, R.raw.arctic_fox, R.drawable.arctic_fox));

            duration = getDurationText(R.raw.bison);
            tunes.add(new SoundItem("Bison", duration, R.raw.bison, R.drawable.bison));

            duration = getDurationText(R.raw.capybara);
            tunes.add(new SoundItem("Capybara", duration, R.raw.capybara, R.drawable.capybara));

            duration = getDurationText(R.raw.cheetah);
            tunes.add(new SoundItem("Cheetah", duration, R.raw.cheetah, R.drawable.cheetah));

            duration = getDurationText(R.raw.giraffe);
            tunes.add(new SoundItem("Giraffe", duration, R.raw.giraffe, R.drawable.giraffe));

            duration = getDurationText(R.raw.monkey);
            tunes.add(new SoundItem("Monkey", duration, R.raw.monkey, R.drawable.monkey));

            duration = getDurationText(R.raw.platypus);
            tunes.add(new SoundItem("Platypus", duration, R.raw.platypus, R.drawable.platypus));

            duration = getDurationText(R.raw.sloth);
            tunes.add(new SoundItem("Sloth", duration, R.raw.sloth, R.drawable.sloth));


        } else if (category.equals("dino")) {

            // The dino list holds 8 sounds. Some resource names (apatosaurs, brachio,
            // tyrannasaurus) differ from their display names, which matters because the default
            // branch filters by resource name.
            String duration = getDurationText(R.raw.allosaurus);
            tunes.add(new SoundItem("Allosaurus", duration, R.raw.allosaurus, R.drawable.allosaurus));

            duration = getDurationText(R.raw.ankylosaurus);
            tunes.add(new SoundItem("Ankylosaurus", duration, R.raw.ankylosaurus, R.drawable.ankylosaurus));

            duration = getDurationText(R.raw.apatosaurs);
            tunes.add(new SoundItem("Apatosaurus", duration, R.raw.apatosaurs, R.drawable.apotosaurus));

            duration = getDurationText(R.raw.brachio);
            tunes.add(new SoundItem("Brachiosaurus", duration, R.raw.brachio, R.drawable.brachiosaurus));

            duration = getDurationText(R.raw.stegosaurus);
            tunes.add(new SoundItem("Stegosaurus", duration, R.raw.stegosaurus, R.drawable.stegosaurus));

            duration = getDurationText(R.raw.triceratops);
            tunes.add(new SoundItem("Triceratops", duration, R.raw.triceratops, R.drawable.triceratops));

            duration = getDurationText(R.raw.tyrannasaurus);
            tunes.add(new SoundItem("Tyrannasaurus", duration, R.raw.tyrannasaurus, R.drawable.tyrannosaurus));

            duration = getDurationText(R.raw.velociraptor);
            tunes.add(new SoundItem("Velociraptor", duration, R.raw.velociraptor, R.drawable.velociraptor));


        } else {

            // Any other category starts from all four groups in sequence: the 18 home sounds, 14
            // birds, 8 mammals and 8 dinosaurs, 48 in all, before filtering.
            String duration = getDurationText(R.raw.camel);
            tunes.add(new SoundItem("Camel", duration, R.raw.camel, R.drawable.camel));

            duration = getDurationText(R.raw.chameleon);
            tunes.add(new SoundItem("Chameleon", duration, R.raw.chameleon, R.drawable.chameleon));

            duration = getDurationText(R.raw.deer);
            tunes.add(new SoundItem("Deer", duration, R.raw.deer, R.drawable.deer));

            duration = getDurationText(R.raw.donkey);
            tunes.add(new SoundItem("Donkey", duration, R.raw.donkey, R.drawable.donkey));

            duration = getDurationText(R.raw.elephant);
            tunes.add(new SoundItem("Elephant", duration, R.raw.elephant, R.drawable.elephant));

            duration = getDurationText(R.raw.gorilla);
            tunes.add(new SoundItem("Gorilla", duration, R.raw.gorilla, R.drawable.gorilla));

            duration = getDurationText(R.raw.horse);
            tunes.add(new SoundItem("Horse", duration, R.raw.horse, R.drawable.horse));

            duration = getDurationText(R.raw.kangaroo);
            tunes.add(new SoundItem("Kangaro", duration, R.raw.kangaroo, R.drawable.kangaro));

            duration = getDurationText(R.raw.lion);
            tunes.add(new SoundItem("Lion", duration, R.raw.lion, R.drawable.lion));

            duration = getDurationText(R.raw.mouse);
            tunes.add(new SoundItem("Mouse", duration, R.raw.mouse, R.drawable.mouse));

            duration = getDurationText(R.raw.panda);
            tunes.add(new SoundItem("Panda", duration, R.raw.panda, R.drawable.panda));

            duration = getDurationText(R.raw.rabbit);
            tunes.add(new SoundItem("Rabbit", duration, R.raw.rabbit, R.drawable.rabbit));

            duration = getDurationText(R.raw.sheep);
            tunes.add(new SoundItem("Sheep", duration, R.raw.sheep, R.drawable.sheep));

            duration = getDurationText(R.raw.zebra);
            tunes.add(new SoundItem("Zebra", duration, R.raw.zebra, R.drawable.zebra));

            duration = getDurationText(R.raw.polar_bear);
            tunes.add(new SoundItem("Polar Bear", duration, R.raw.polar_bear, R.drawable.polar_bear));

            duration = getDurationText(R.raw.white_wolf);
            tunes.add(new SoundItem("White Wolf", duration, R.raw.white_wolf, R.drawable.white_wolf));

            duration = getDurationText(R.raw.red_panda);
            tunes.add(new SoundItem("Red Panda", duration, R.raw.red_panda, R.drawable.red_panda));

            duration = getDurationText(R.raw.squirrel);
            tunes.add(new SoundItem("Squirrel", duration, R.raw.squirrel, R.drawable.squirrel));

            //BIRDS
            duration = getDurationText(R.raw.bee_eater);
            tunes.add(new SoundItem("Bee Eater", duration, R.raw.bee_eater, R.drawable.beeater));

            duration = getDurationText(R.raw.chaffinch);
            tunes.add(new SoundItem("Chaffinch", duration, R.raw.chaffinch, R.drawable.chafinch));

            duration = getDurationText(R.raw.penguin);
            tunes.add(new SoundItem("Penguin", duration, R.raw.penguin, R.drawable.pengu));

            duration = getDurationText(R.raw.crimson_sunbird);
            tunes.add(new SoundItem("Crimson Sunbird", duration, R.raw.crimson_sunbird, R.drawable.crimson_sunbird));

            duration = getDurationText(R.raw.mandarin_duck);
            tunes.add(new SoundItem("Mandarin Duck", duration, R.raw.mandarin_duck, R.drawable.mandarin_duck));

            duration = getDurationText(R.raw.hoopoe);
            tunes.add(new SoundItem("Hoopoe", duration, R.raw.hoopoe, R.drawable.hopooe));

            duration = getDurationText(R.raw.keel_billed_toucan);
            tunes.add(new SoundItem("Keel Billed Toucan", duration, R.raw.keel_billed_toucan, R.drawable.keel_billed_toucan));

            duration = getDurationText(R.raw.kingfisher);
            tunes.add(new SoundItem("Kingfisher", duration, R.raw.kingfisher, R.drawable.king_fisher));

            duration = getDurationText(R.raw.macaw);
            tunes.add(new SoundItem("Macaw", duration, R.raw.macaw, R.drawable.macaw));

            duration = getDurationText(R.raw.duck);
            tunes.add(new SoundItem("Duck", duration, R.raw.duck, R.drawable.duck));

            duration = getDurationText(R.raw.olive_backed_sunbird);
            tunes.add(new SoundItem("Olive backed sunbird", duration, R.raw.olive_backed_sunbird, R.drawable.olive_backed_sunbird));

            duration = getDurationText(R.raw.owl);
            tunes.add(new SoundItem("Owl", duration, R.raw.owl, R.drawable.owl));

            duration = getDurationText(R.raw.turkey);
            tunes.add(new SoundItem("Turkey", duration, R.raw.turkey, R.drawable.turkey));

            duration = getDurationText(R.raw.warbler);
            tunes.add(new SoundItem("Warbler", duration, R.raw.warbler, R.drawable.warbler));


            // MAMMALS
            duration = getDurationText(R.raw.arctic_fox);
            tunes.add(new SoundItem("Arctic Fox", duration, R.raw.arctic_fox, R.drawable.arctic_fox));

            duration = getDurationText(R.raw.bison);
            tunes.add(new SoundItem("Bison", duration, R.raw.bison, R.drawable.bison));

            duration = getDurationText(R.raw.capybara);
            tunes.add(new SoundItem("Capybara", duration, R.raw.capybara, R.drawable.capybara));

            duration = getDurationText(R.raw.cheetah);
            tunes.add(new SoundItem("Cheetah", duration, R.raw.cheetah, R.drawable.cheetah));

            duration = getDurationText(R.raw.giraffe);
            tunes.add(new SoundItem("Giraffe", duration, R.raw.giraffe, R.drawable.giraffe));

            duration = getDurationText(R.raw.monkey);
            tunes.add(new SoundItem("Monkey", duration, R.raw.monkey, R.drawable.monkey));

            duration = getDurationText(R.raw.platypus);
            tunes.add(new SoundItem("Platypus", duration, R.raw.platypus, R.drawable.platypus));


            duration = getDurationText(R.raw.sloth);
            tunes.add(new SoundItem("Sloth", duration, R.raw.sloth, R.drawable.sloth));

            duration = getDurationText(R.raw.allosaurus);
            tunes.add(new SoundItem("Allosaurus", duration, R.raw.allosaurus, R.drawable.allosaurus));

            duration = getDurationText(R.raw.ankylosaurus);
            tunes.add(new SoundItem("Ankylosaurus", duration, R.raw.ankylosaurus, R.drawable.ankylosaurus));

            duration = getDurationText(R.raw.apatosaurs);
            tunes.add(new SoundItem("Apatosaurus", duration, R.raw.apatosaurs, R.drawable.apotosaurus));

            duration = getDurationText(R.raw.brachio);
            tunes.add(new SoundItem("Brachiosaurus", duration, R.raw.brachio, R.drawable.brachiosaurus));

            duration = getDurationText(R.raw.stegosaurus);
            tunes.add(new SoundItem("Stegosaurus", duration, R.raw.stegosaurus, R.drawable.stegosaurus));

            duration = getDurationText(R.raw.triceratops);
            tunes.add(new SoundItem("Triceratops", duration, R.raw.triceratops, R.drawable.triceratops));

            duration = getDurationText(R.raw.tyrannasaurus);
            tunes.add(new SoundItem("Tyrannasaurus", duration, R.raw.tyrannasaurus, R.drawable.tyrannosaurus));

            duration = getDurationText(R.raw.velociraptor);
            tunes.add(new SoundItem("Velociraptor", duration, R.raw.velociraptor, R.drawable.velociraptor));


            // Filtering keeps the list order and matches each tune's resource entry name against
            // AppCMController.animalSounds. For example, if that array held lion and owl, the
            // result would be Lion then Owl. A null or empty array lets no tune through, leaving
            // the list empty.
            ArrayList<SoundItem> filteredTunes = new ArrayList<>();

            String[] filterAnimal = AppCMController.animalSounds;
            // Keep only the tunes whose resource names are listed in AppCMController
            for (SoundItem tune : tunes) {
                String name = getResources().getResourceEntryName(tune.resourceId);
                if (filterAnimal != null && filterAnimal.length > 0) {
                    // The lookup list is rebuilt on each pass. contains compares whole strings
                    // case-sensitively, so apatosaurs matches but Apatosaurus does not.
                    List<String> filterList = new ArrayList<>(Arrays.asList(filterAnimal));
                    if (filterList.contains(name)) {
                        filteredTunes.add(tune);
                    }
                }
            }
            tunes = filteredTunes;
        }

        sounds = tunes;

        // An out-of-range position selects the last sound
        if (position >= sounds.size()) {
            selectedSound = sounds.get(sounds.size() - 1); // Assign the last sound as a default
        } else {
            selectedSound = sounds.get(position); // Assign the sound at the extra position
        }
        // One CardFragment is made per sound, so the adapter's cardFragments and tunes have the
        // same length, and index i of one matches index i of the other.
        final ArrayList fragments = new ArrayList<CardFragment>();

        for (int i = 0; i < sounds.size(); i++) {
            fragments.add(new CardFragment());
        }

        ImageView backImage = findViewById(R.id.back_ring_cm);


        // The adapter receives the instance field from BaseAdActivity as its context, not this.
        BaseAdActivity context = instance;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The cards' base elevation is 2 dp in pixels; with a density of 3.0 this gives 6.0.
        float baseElevation = 2 * getResources().getDisplayMetrics().density;
        // The adapter's fields are assigned directly after construction. baseElevation,
        // cardFragments, tunes and context are all set before setAdapter hands it to the pager.
        CardFragmentPagerAdapter cardFragmentPagerAdapter = new CardFragmentPagerAdapter(fragmentManager);


        cardFragmentPagerAdapter.baseElevation = baseElevation;
        cardFragmentPagerAdapter.cardFragments = fragments;
        cardFragmentPagerAdapter.tunes = sounds;
        cardFragmentPagerAdapter.context = context;
        PageChangeListener pageChangeListener = new PageChangeListener();
        // The same PageChangeListener is registered as a page-change listener here and, further
        // down, as the page transformer. It also holds a reference to the adapter.
        pager.addOnPageChangeListener(pageChangeListener);
        pageChangeListener.adapter = cardFragmentPagerAdapter;
        // This block runs before setAdapter, so it asks the adapter for the card at the pager's
        // current item at that moment. If no view comes back, no scale-up is applied.
        if (!pageChangeListener.started) {
            final View cardView = cardFragmentPagerAdapter.getCardViewAt(pager.getCurrentItem());
            if (cardView != null) {
                cardView.animate().scaleY(1.1f);
                cardView.animate().scaleX(1.1f);
            }
        }

        pageChangeListener.started = true;
        pager.setAdapter(cardFragmentPagerAdapter);
        // With reverseDrawingOrder false, pages are drawn first to last. The transformer is called
        // for each visible page as the pager scrolls.
        pager.setPageTransformer(false, pageChangeListener);

        // Keeps three pages on each side of the current one alive, so up to seven card fragments
        // exist at once.
        pager.setOffscreenPageLimit(3);
        pager.setCurrentItem(position);

        // selectedIndex takes the raw position, while selectedSound was clamped above. A position
        // past the end therefore sends the set methods to their invalid-selection branch.
        selectedIndex = position;
        likeButton.setLiked(selectedSound.liked);
        likeButton.setOnLikeListener(new RingtoneLikeListener(this));
        pager.addOnPageChangeListener(new RingtonePageListener(this, 2));


        fabMenu = findViewById(R.id.fab_menu_cm);
        fabRingtone = findViewById(R.id.btn_ringtone);
        fabNotification = findViewById(R.id.btn_noti_ton);
        fabAlarm = findViewById(R.id.btn_alarm);
        fabContact = findViewById(R.id.btn_contact);

        ImageView shareButton = findViewById(R.id.share_iv_cm);
        // The share button, the four action buttons and the menu button all go through
        // RingtonePermissionClickHandler. The integer passed is 0 for share, 1 for the four action
        // buttons, which share one handler, and 2 for the menu button.
        shareButton.setOnClickListener(new RingtonePermissionClickHandler(this, 0));

        // Touching outside the open floating menu closes it.
        fabMenu.setClosedOnTouchOutside(true);
        RingtonePermissionClickHandler toneButtonHandler = new RingtonePermissionClickHandler(this, 1);
        fabRingtone.setOnClickListener(toneButtonHandler);
        fabNotification.setOnClickListener(toneButtonHandler);
        fabAlarm.setOnClickListener(toneButtonHandler);
        fabContact.setOnClickListener(toneButtonHandler);

        fabMenu.setOnMenuButtonClickListener(new RingtonePermissionClickHandler(this, 2));
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues the actions that needed a runtime permission. Request 2 sets the selected
        // sound as ringtone, 4 as notification tone, 6 saves it and opens the contact picker, and
        // 9 sets it as alarm. Each case needs a granted first result and the write-settings grant;
        // without the latter, it opens the system write-settings page for this package instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case 2:

                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0 is read.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted,The Now you can set Ringtone .");

                    if (Settings.System.canWrite(SetCMRingToneActivity.this)) {

                        // Works from selectedSound, which onCreate clamped, rather than from
                        // selectedIndex.
                        String resourceName = getResources().getResourceEntryName(selectedSound.resourceId);
                        String fileName = InlineHelpers.concat(resourceName, ".mp3");
                        String resourceUriText = "android.resource://" + getPackageName() + "/raw/" + resourceName;
                        NotificationManager notificationManager = (NotificationManager)
                                getSystemService(Context.NOTIFICATION_SERVICE);
                        // Check if the notification policy access has been granted for the app.
                        if (!notificationManager.isNotificationPolicyAccessGranted()) {
                            // The policy-access screen is started without waiting for it, and the
                            // ringer-mode change below runs straight away.
                            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivity(intent);
                        }

                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

                        // The target is in the public Ringtones directory with a name that does
                        // not change between runs; the sound is copied into it.
                        File toneFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), InlineHelpers.concat("/funnytunes1", fileName));

                        Uri.parse(resourceUriText);
                        if (!toneFile.getParentFile().exists()) toneFile.getParentFile().mkdirs();
                        if (!toneFile.exists())
                            try {
                                toneFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        try {
                            // The copy overwrites the fixed-name file each time, so repeated sets
                            // of one sound reuse the same file.
                            copyRawResource(selectedSound.resourceId, toneFile.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.TITLE, toneFile.getName());

                        // For a path ending in .mp3, getFileExtensionFromUrl yields mp3, and the
                        // map returns the type registered for it. An unknown extension leaves
                        // mimeType null, and MIME_TYPE is then put as null.
                        String extension = MimeTypeMap.getFileExtensionFromUrl(toneFile.getAbsolutePath());
                        String mimeType = null;
                        if (extension != null) {
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        }
                        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                        values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.file_name));
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                        // The MediaStore insert and the default-ringtone write happen only on
                        // Android Q and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The row has neither DATA nor RELATIVE_PATH, so MediaStore chooses
                            // where to keep the bytes copied into it below.
                            final Uri newUri = this.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            try (OutputStream os = getContentResolver().openOutputStream(newUri)) {
                                // Reads the whole file into one buffer sized by toneFile.length(), cast
                                // to int.
                                final int size = (int) toneFile.length();
                                final byte[] bytes = new byte[size];
                                try {
                                    final BufferedInputStream bis = new BufferedInputStream(
                                            new FileInputStream(toneFile));
                                    bis.read(bytes, 0, size);
                                    bis.close();
                                    os.write(bytes);
                                    os.close();
                                    os.flush();
                                } catch (final IOException e) {
                                }
                            } catch (Exception ignore) {

                            }
                            // Uses the application context and the new row's URI. In this case the
                            // write is outside any try block.
                            RingtoneManager.setActualDefaultRingtoneUri(
                                    getApplicationContext(), RingtoneManager.TYPE_RINGTONE,
                                    newUri);
                            Toast.makeText(this,
                                    "Ringtone set",
                                    Toast.LENGTH_SHORT).show();

                            BaseAdActivity.showInterstitialWithDialog(this, null);
                        }
                    } else {

                        // Without the write-settings grant, the user is sent to the system page
                        // for this package. Result code 3 comes back to onActivityResult, which
                        // acts only on 1001.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                .setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 3);
                    }
                } else {

                    Log.e("value", "Permission Denied,The You cannot set Ringtone.");
                }
                break;

            case 4:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted,The Now you can Set Ringtone .");

                    if (Settings.System.canWrite(SetCMRingToneActivity.this)) {
                        // The copy target is <external root>/funnytunes, the same folder
                        // insertAsNotificationTone reads from, so the two paths must stay in step.
                        String directoryPath = Environment.getExternalStorageDirectory() + "/funnytunes";
                        int resourceId = selectedSound.resourceId;
                        String fileName = getResources().getResourceEntryName(resourceId);


                        try {
                            File destinationDir = new File(directoryPath);
                            // mkdirs is false for an existing folder, so isDirectory also lets an
                            // existing folder through.
                            if (destinationDir.mkdirs() || destinationDir.isDirectory()) {
                                // For entry name lion the file becomes lion.mp3, and only that
                                // bare name is passed on to insertAsNotificationTone.
                                fileName += ".mp3";

                                String destinationPath = directoryPath + File.separator + fileName;

                                copyRawResource(resourceId, destinationPath);

                                insertAsNotificationTone(fileName);


                            }
                        } catch (IOException e) {
                            // Handle IOException
                            e.printStackTrace();
                        }

                        Toast.makeText(SetCMRingToneActivity.this, selectedSound.name + " is set as your default SMS/Notification Tone", Toast.LENGTH_SHORT).show();


                    } else {

                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                .setData(Uri.parse("package:" + getPackageName()));
                        // Result code 5 from the settings page gets no follow-up in
                        // onActivityResult.
                        startActivityForResult(intent, 5);
                    }
                } else {

                    Log.e("value", "Permission Denied, You cannot save image.");
                }
                break;

            case 6:
                try {
                    // Request 6 expects two grants. If only one result arrives, reading index 1
                    // throws ArrayIndexOutOfBoundsException, and the catch below repeats the same
                    // steps checking index 0 alone.
                    if (grantResults != null && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                        if (Settings.System.canWrite(SetCMRingToneActivity.this)) {

                            // Copies into Ringtones/funnytunes1, then opens the contact picker
                            // that onActivityResult handles.
                            String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES) + "/funnytunes1";
                            saveRawToDirectory(selectedSound.resourceId, directoryPath);
                            pickContact();


                        } else {

                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 7);
                        }
                    } else {

                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Fallback for a one-element result array: the same save and contact pick as
                    // above, gated on the single grant.
                    if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        if (Settings.System.canWrite(SetCMRingToneActivity.this)) {

                            String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES) + "/funnytunes1";
                            saveRawToDirectory(selectedSound.resourceId, directoryPath);
                            pickContact();


                        } else {

                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                    .setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 7);
                        }
                    } else {

                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 9:
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (Settings.System.canWrite(SetCMRingToneActivity.this)) {

                        String resourceName = getResources().getResourceEntryName(selectedSound.resourceId);

                        // The first alarm default uses the resource's android.resource URI by
                        // entry name, for example .../raw/lion. An alarm default therefore already
                        // exists before the copy and insert below run.
                        Uri resourceUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + resourceName);
                        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, resourceUri);
                        RingtoneManager.getRingtone(getApplicationContext(), resourceUri);

                        String fileName = resourceName + ".mp3";
                        String resourceUriText = "android.resource://" + getPackageName() + "/raw/" + resourceName;

                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

                        // The file name is fixed per resource, for example funnytunes3/lion.mp3.
                        // The delete below therefore removes the row left by a previous run for
                        // the same sound before inserting again.
                        File toneFile = new File(Environment.getExternalStorageDirectory() + "/funnytunes3", fileName);

                        if (!toneFile.getParentFile().exists()) toneFile.getParentFile().mkdirs();
                        if (!toneFile.exists())
                            try {
                                toneFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        Uri soundUri = Uri.parse(resourceUriText);
                        ContentResolver resolver = this.getContentResolver();
                        AssetFileDescriptor soundFile = null;
                        try {
                            soundFile = resolver.openAssetFileDescriptor(soundUri, "r");
                        } catch (FileNotFoundException e) {
                            soundFile = null;
                        }
                        try {
                            byte[] readData = new byte[1024];
                            FileInputStream fis = soundFile.createInputStream();
                            FileOutputStream fos = new FileOutputStream(toneFile);
                            int i = fis.read(readData);

                            while (i != -1) {
                                fos.write(readData, 0, i);
                                i = fis.read(readData);
                            }

                            fos.close();
                            fis.close();
                        } catch (Exception io) {
                            io.printStackTrace();
                        }
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                        values.put(MediaStore.MediaColumns.TITLE, toneFile.getName());
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                        values.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.file_name));
                        // The flags describe an alarm-only sound, so the row is listed among
                        // alarms but not among ringtones, notifications or music.
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                        values.put(MediaStore.Audio.Media.IS_ALARM, true);
                        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                        try {
                            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());
                            getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{toneFile.getAbsolutePath()});
                            Uri newUri = getContentResolver().insert(contentUri, values);
                            // When the insert
                            // succeeds, this replaces the alarm default set from the raw resource
                            // URI above with the URI of the new MediaStore row.
                            RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_ALARM, newUri);
                        } catch (Throwable ignored) {

                        }


                        Toast.makeText(this, selectedSound.name + " is set as your default Alarm Tone", Toast.LENGTH_SHORT).show();


                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                .setData(Uri.parse("package:" + getPackageName()));
                        // Result code 8 from the settings page gets no follow-up in
                        // onActivityResult.
                        startActivityForResult(intent, 8);
                    }

                } else {

                    Toast.makeText(this, "Permission Denied alarm", Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    /**
     * Gives the static performBackPressed a way to run the superclass's onBackPressed, which is
     * reachable only from this class's own methods.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
