package com.example.myanimalsounds;

import android.app.*;
import android.content.*;
import android.database.*;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.*;
import android.provider.*;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.myanimalsounds.Activities.*;
import com.example.myanimalsounds.Adapters.CardFragmentPagerAdapter;
import com.like.LikeButton;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The ringtone screen opened from the sound list; like; the four tones; share; back. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneScreenTest extends AppTestSupport {

    /** The device's media store: audio rows n, their files cache/media{n}. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Number of inserts so far, which is also the number of the latest row: the first insert
         * returns a URI ending in 1.
         */
        int rows;
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        /**
         * The values are ignored; only the URI numbering matters.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "" + ++rows); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens cache/media{n} for the row named in the URI's last segment, in the caller's
            // mode. A write lands in a real file the test can measure; write modes create the
            // file, and reading a missing one throws FileNotFoundException.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "media" + uri.getLastPathSegment()),
                    ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
    }

    /** The device's contacts: Ann (id 42); an update is recorded. */
    public static class ContactsProvider extends MediaProvider {
        Uri updated;
        ContentValues values;
        @Override public Cursor query(Uri u, String[] projection, String s, String[] a, String o) {
            // Every query returns one row whatever its selection. The values follow projection
            // order, so the projection must have exactly three columns (id, lookup key, name) or
            // addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{42L, "lookup42", "Ann"});
            return cursor;
        }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) {
            // Only the latest update is kept.
            updated = uri;
            this.values = values;
            return 1;
        }
    }

    MediaProvider media;
    SetCMRingToneActivity screen;

    @Before
    public void openFromTheSoundList() {
        // Every source reports a 2000 ms clip, so the shadow player can prepare any sound the
        // screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Write-settings access, which the user grants on the system screen.
        shadowOf((AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), "com.example.myanimalsounds", AppOpsManager.MODE_ALLOWED);
        // Registered under MediaStore's authority, so inserts into EXTERNAL_CONTENT_URI reach this
        // provider.
        media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Birds: Mandarin Duck is the fifth sound, row 5 after a placeholder.
        MainActivity main = launch(MainActivity.class, new Intent());
        idle(100);
        SoundsListTest.row(SoundsListTest.openList(main, R.id.category_bird), 5).itemView.performClick();
        screen = launch(SetCMRingToneActivity.class, nextStarted());
        idle(100);
    }

    @Test
    public void showsTheSoundFollowsThePagerAndLikeAddsAndRemovesTheFavourite() {
        ViewPager pager = screen.findViewById(R.id.pager_ringtone);
        // Pager page 4 is Mandarin Duck, the fifth sound; the list's placeholder row has no page
        // of its own.
        assertEquals(4, pager.getCurrentItem());
        TextView name = ((CardFragmentPagerAdapter) pager.getAdapter()).getCardViewAt(4).findViewById(R.id.card_name);
        assertEquals("Mandarin Duck", name.getText().toString());
        LikeButton like = screen.findViewById(R.id.btn_ringtone_like_cm);
        SharedPreferences prefs = screen.getSharedPreferences("main_pref", 0);
        like.performClick();
        // The favourite is saved under the key mandarin_duck in main_pref. Removing it leaves no
        // favorites entry at all.
        assertEquals("mandarin_duck", prefs.getString("favorites", null));
        pager.setCurrentItem(5);
        idle(500);
        // Paging moves selectedSound and selectedIndex to Hoopoe at 5, and the like button follows
        // the page.
        assertEquals("Hoopoe 5", screen.selectedSound.name + " " + screen.selectedIndex);
        assertFalse(like.isLiked());
        pager.setCurrentItem(4);
        idle(500);
        assertTrue(like.isLiked());
        like.performClick();
        assertNull(prefs.getString("favorites", null));
    }

    @Test
    public void eachFabSetsItsToneForTheSelectedSound() {
        ((ViewPager) screen.findViewById(R.id.pager_ringtone)).setCurrentItem(5);
        idle(500);
        // Each entry holds a button, its RingtoneManager type and the toast expected. The toasts
        // differ in spacing and capitals and are matched exactly.
        Object[][] fabs = {
                {R.id.btn_ringtone, RingtoneManager.TYPE_RINGTONE, "Ringtone set : Hoopoe"},
                {R.id.btn_noti_ton, RingtoneManager.TYPE_NOTIFICATION, "Notification tone set :Hoopoe"},
                {R.id.btn_alarm, RingtoneManager.TYPE_ALARM, "Alarm Set : Hoopoe"}};
        for (Object[] fab : fabs) {
            screen.findViewById((Integer) fab[0]).performClick();
            idle(100);
            assertEquals(fab[2], ShadowToast.getTextOfLatestToast());
            // Each tap inserts a new media row, so media.rows is that tap's row (1, 2, then 3),
            // and the default tone for the type must point at it.
            assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + media.rows,
                    String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(screen, (Integer) fab[1])));
            assertTrue(new File(screen.getCacheDir(), "media" + media.rows).length() > 0);
        }
        // ALARM_ALERT ends in 3 because the alarm button, last in the loop, made the third insert.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/3",
                Settings.System.getString(screen.getContentResolver(), Settings.System.ALARM_ALERT));
    }

    @Test
    public void theContactBranchAssignsTheToneToThePickedContact() {
        // Replaces the contacts authority, so every lookup finds Ann.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        screen.findViewById(R.id.btn_contact).performClick();
        idle(100);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri ann = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42");
        // Returning Ann's URI as the pick result makes the app update that contact, with the first
        // media insert, row 1, as the custom ringtone.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ann));
        assertEquals(ann, contacts.updated);
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1",
                contacts.values.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertEquals("Ringtone Mandarin Duck assigned to Ann", ShadowToast.getTextOfLatestToast());

        // A silent phone whose policy access is granted asks for contacts and storage, then picks.
        ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        shadowOf((NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        screen.findViewById(R.id.btn_contact).performClick();
        idle(100);
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void shareOpensAChooserAndBackReturns() {
        screen.findViewById(R.id.share_cm).performClick();
        Intent chooser = nextStarted();
        // Share wraps an ACTION_SEND in a chooser, which is read back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        screen.findViewById(R.id.btn_ringtone_back).performClick();
        assertTrue(screen.isFinishing());
        // A new screen from the same intent checks that share_iv_cm finishes the screen as well.
        SetCMRingToneActivity again = launch(SetCMRingToneActivity.class, screen.getIntent());
        again.findViewById(R.id.share_iv_cm).performClick();
        assertTrue(again.isFinishing());
    }
}
