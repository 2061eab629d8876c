/*
 * Opens each category's sound list from MainActivity and checks the rows, playback, favourites and
 * the jump to the ringtone screen. openList and row are static so that RingtoneScreenTest can
 * reuse them. openList taps a category, checks that a SoundsListActivity was started, makes
 * AsyncTask work run inline and launches the list. row scrolls a position into view before
 * fetching its holder. Favourites persist in main_pref across screens, and tests read them through
 * the favourites screen or the saved string.
 */
package com.example.myanimalsounds;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myanimalsounds.Activities.*;
import com.example.myanimalsounds.Adapters.*;
import com.google.android.gms.ads.AdView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

import models.SoundItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Each category's sound list, play, favourites, opening the ringtone screen. */
@RunWith(RobolectricTestRunner.class)
public class SoundsListTest extends AppTestSupport {
    MainActivity main;

    @Before
    public void openMain() {
        // A device prepares every sound: each clip lasts 1.5 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        main = launch(MainActivity.class, new Intent());
        idle(100);
    }

    /** Taps a category on the main screen, starts the screen it opens and waits for the list. */
    static RecyclerView openList(MainActivity main, int categoryId) {
        main.findViewById(categoryId).performClick();
        Intent intent = nextStarted();
        assertEquals(SoundsListActivity.class.getName(), intent.getComponent().getClassName());
        // SoundsLoadTask's background part runs at once; its result comes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RecyclerView list = launch(SoundsListActivity.class, intent).findViewById(R.id.sounds_list);
        idle(100);
        assertNotNull(list.getAdapter());
        return list;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // scroll and the layout pass in the idle must come first.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachCategoryListsItsSoundsWithPlaceholdersAndBackReturns() {
        int[][] categories = {{R.id.category_animal, 18}, {R.id.category_bird, 14},
                {R.id.category_dino, 8}, {R.id.category_mammal, 8}};
        for (int[] category : categories) {
            RecyclerView list = openList(main, category[0]);
            SoundsAdapter adapter = (SoundsAdapter) list.getAdapter();
            // One placeholder follows every three sounds, so 18 sounds give 18 + 6 = 24 rows and 8
            // sounds give 8 + 2 = 10. The integer division drops a partial trailing group.
            assertEquals(category[1] + category[1] / 3, adapter.getItemCount());
            for (int position = 0; position < adapter.getItemCount(); position++) {
                // Every fourth position (3, 7, 11 and so on) is a placeholder.
                assertEquals("row " + position, position % 4 == 3 ? SoundsAdapter.TYPE_PLACEHOLDER
                        : SoundsAdapter.TYPE_SOUND, adapter.getItemViewType(position));
            }
            // The placeholder row's first child is an AdView.
            assertTrue(((ViewGroup) row(list, 3).itemView).getChildAt(0) instanceof AdView);
            // current is the list screen just launched. Back must finish it before the next
            // category opens.
            SoundsListActivity screen = SoundsListActivity.current;
            screen.findViewById(R.id.btn_sounds_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void playStartsTheAnimationAndCompletionResetsTheRow() {
        RecyclerView list = openList(main, R.id.category_bird);
        SoundViewHolder holder = (SoundViewHolder) row(list, 1);
        SoundItem item = (SoundItem) ((SoundsAdapter) list.getAdapter()).models.get(1);
        AnimationDrawable animation = (AnimationDrawable) holder.image.getBackground();
        holder.play.performClick();
        // Play sets the model's isPlaying and starts the row image's frame animation together.
        assertTrue(item.isPlaying && animation.isRunning());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(holder.play.getDrawable()).getCreatedFromResId());
        // The clip lasts 1.5 s, so 2 s of looper time goes past completion. The flag clears, the
        // animation stops and the button goes back to play.
        idle(2000);
        assertFalse(item.isPlaying || animation.isRunning());
        assertEquals(R.drawable.round_play_circle_24, shadowOf(holder.play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFavouriteAddedHereShowsOnTheFavouritesScreenAndGoesWhenRemoved() {
        RecyclerView list = openList(main, R.id.category_animal);
        // Camel is the first sound, Kangaroo the eighth (row 9, after two placeholders).
        ((SoundViewHolder) row(list, 0)).like.performClick();
        SoundViewHolder kangaroo = (SoundViewHolder) row(list, 9);
        kangaroo.like.performClick();
        // favourites() reopens the favourites screen on each call, so each assertion sees the
        // saved state at that moment.
        assertEquals(List.of("Camel", "Kangaro"), favourites());
        kangaroo.like.performClick();
        assertEquals(List.of("Camel"), favourites());
        ((SoundViewHolder) row(list, 0)).like.performClick();
        // With no favourites left, the tile starts nothing and shows a toast instead.
        main.findViewById(R.id.category_favourites).performClick();
        assertNull(nextStarted());
        assertEquals("No favourites yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikeChangedOnTheRingtoneScreenShowsOnTheRowOnReturn() {
        main.findViewById(R.id.category_animal).performClick();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Built through a controller instead of launch, so the test can pause and resume the list
        // around the ringtone screen.
        ActivityController<SoundsListActivity> screen =
                Robolectric.buildActivity(SoundsListActivity.class, nextStarted()).setup();
        idle(100);
        RecyclerView list = screen.get().findViewById(R.id.sounds_list);
        // Lion is the ninth sound, row 10 after two placeholders: liked, then unliked there.
        for (boolean liked : new boolean[]{true, false}) {
            row(list, 10).itemView.performClick();
            // Pausing before the ringtone screen and resuming after it mimics a return to the
            // list. The row must rebind from the saved favourites on resume to show the change.
            screen.pause();
            SetCMRingToneActivity ringtone = launch(SetCMRingToneActivity.class, nextStarted());
            ringtone.findViewById(R.id.btn_ringtone_like_cm).performClick();
            screen.resume();
            idle(100);
            assertEquals(liked, ((SoundViewHolder) row(list, 10)).like.isLiked());
        }
        ((SoundViewHolder) row(list, 10)).like.performClick();
        assertEquals("lion", main.getSharedPreferences("main_pref", 0).getString("favorites", null));
    }

    /** The sounds of the favourites screen, opened from the main screen as the app does. */
    List<String> favourites() {
        main.findViewById(R.id.category_favourites).performClick();
        List<String> names = new ArrayList<>();
        for (SoundItem sound : launch(SetCMRingToneActivity.class, nextStarted()).sounds) {
            names.add(sound.name);
        }
        return names;
    }

    @Test
    public void aRowOpensTheRingtoneScreenOnItsSound() {
        // Row numbers count placeholders, so row r holds sound index r − r/4. Animal row 9 is
        // index 7, the eighth sound; dino row 8 is index 6; mammal row 2 is index 2.
        int[][] rows = {{R.id.category_animal, 9}, {R.id.category_bird, 5},
                {R.id.category_dino, 8}, {R.id.category_mammal, 2}};
        // The categ extra is the category's key: animal's is home and bird's is recom, not the
        // tile's name.
        String[] expected = {"home:Kangaro", "recom:Mandarin Duck", "dino:Tyrannasaurus", "mammal:Capybara"};
        for (int i = 0; i < rows.length; i++) {
            row(openList(main, rows[i][0]), rows[i][1]).itemView.performClick();
            Intent intent = nextStarted();
            SetCMRingToneActivity screen = launch(SetCMRingToneActivity.class, intent);
            assertEquals(expected[i], intent.getStringExtra("categ") + ":" + screen.selectedSound.name);
        }
    }
}
