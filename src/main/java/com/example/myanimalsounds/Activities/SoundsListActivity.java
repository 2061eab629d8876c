/*
 * Shows one category of sounds in a RecyclerView and sends row clicks to the ringtone screen.
 * onCreate puts this activity and the list in static fields, then runs SoundsLoadTask on an empty
 * list. onResume runs the task again only when AppCMController.favoritesChanged has been set, and
 * clears the flag first. getSoundDuration opens and releases a MediaPlayer on each call. category
 * must be set before the screen starts, because onSoundClicked calls category.equals.
 */
package com.example.myanimalsounds.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myanimalsounds.Adapters.SoundsAdapter;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;

import java.util.ArrayList;

import app.callbacks.BaseAdActivity;
import app.callbacks.ClickHandler;
import app.callbacks.SoundsLoadTask;

/**
 * The sounds of one category ("animal", "bird", "dino", anything else lists the mammals), set in
 * category before this screen starts. SoundsLoadTask builds the list and installs soundsAdapter on
 * soundsList; a row opens SetCMRingToneActivity on its sound.
 */
public class SoundsListActivity extends BaseAdActivity {
    /**
     * Static, so it is set from outside before the screen starts and read here on every row click.
     */
    public static String category;
    /**
     * Static fields replaced on every onCreate, so they always refer to the most recently created
     * screen.
     */
    public static RecyclerView soundsList;
    public static SoundsAdapter soundsAdapter;
    /**
     * The adapter's listener: opens the ringtone screen for a clicked row.
     */
    public static SoundsListActivity current;

    /**
     * The clip length in whole seconds as text, e.g. 2900 ms gives "2 second", or "Unknown
     * duration" when the sound cannot be prepared.
     */
    public static String getSoundDuration(int resourceId, Context context) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, resourceId);
        if (mediaPlayer != null) {
            // Integer division truncates: 2900 ms gives 2, and a clip under one second gives "0
            // second".
            int duration = mediaPlayer.getDuration() / 1000;
            // Released right after reading the duration, so no player stays allocated for each
            // list entry.
            mediaPlayer.release();
            return duration + " second";
        } else {
            return "Unknown duration";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sounds_list);
        BaseAdActivity.loadBanner(this);
        findViewById(R.id.btn_sounds_back).setOnClickListener(new ClickHandler(this, 1));

        // The latest created instance; opening a second list screen replaces the first one here.
        current = this;
        soundsList = findViewById(R.id.sounds_list);
        soundsList.setLayoutManager(new LinearLayoutManager(this));
        // These rows read the saved favourites already, so onResume need not build them again.
        AppCMController.favoritesChanged = false;
        new SoundsLoadTask(new ArrayList(), this).execute();
    }

    /**
     * A like or unlike made on another screen: the rows are built again from the saved favourites.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppCMController.favoritesChanged) {
            // Cleared before the reload starts, so a change made after this point sets the flag
            // again for the next resume.
            AppCMController.favoritesChanged = false;
            new SoundsLoadTask(new ArrayList(), this).execute();
        }
    }

    /**
     * Opens the ringtone screen on the sound at position among the sounds (placeholders not
     * counted). The ringtone screen names this list's category "home", "recom", "dino" or
     * "mammal".
     */
    public void onSoundClicked(int position) {
        Intent intent = new Intent(this, SetCMRingToneActivity.class);
        // For example, "bird" sends "recom", and any category that is not animal, bird or dino,
        // such as "cat", sends "mammal".
        intent.putExtra("categ", category.equals("animal") ? "home" : category.equals("bird") ? "recom" : category.equals("dino") ? "dino" : "mammal");
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
