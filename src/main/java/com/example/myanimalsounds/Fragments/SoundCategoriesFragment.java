/*
 * Shows the sound category cards and routes each click by view id. A category card stores its name
 * in the static SoundsListActivity.category and then starts that activity, so the list reads the
 * category from the field rather than from an extra. The favourites card first checks the
 * favourite names held in AppCMController.animalSounds, and opens the ringtone screen only when
 * there is at least one. One listener, the fragment itself, serves all five cards.
 */
package com.example.myanimalsounds.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.myanimalsounds.Activities.SetCMRingToneActivity;
import com.example.myanimalsounds.Activities.SoundsListActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;

/**
 * The main pager's page: one card per sound category that SoundsLoadTask knows, each opening
 * SoundsListActivity for it, and a card for the favourites, which SetCMRingToneActivity shows.
 */
public final class SoundCategoriesFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sound_categories, container, false);
        view.findViewById(R.id.category_animal).setOnClickListener(this);
        view.findViewById(R.id.category_bird).setOnClickListener(this);
        view.findViewById(R.id.category_dino).setOnClickListener(this);
        view.findViewById(R.id.category_mammal).setOnClickListener(this);
        view.findViewById(R.id.category_favourites).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Every card shares this listener, so the clicked card is known only by its view id.
        int id = view.getId();
        if (id == R.id.category_favourites) {
            String[] favourites = AppCMController.animalSounds;
            // A null list and an empty list are treated alike: a short toast, and no screen opens.
            if (favourites == null || favourites.length == 0) {
                Toast.makeText(requireContext(), "No favourites yet", Toast.LENGTH_SHORT).show();
                return;
            }
            // A "categ" outside home, recom, mammal and dino makes the ringtone screen show the
            // favourites.
            Intent intent = new Intent(requireContext(), SetCMRingToneActivity.class);
            intent.putExtra("categ", "fav");
            // Position 0 starts the ringtone screen at the first favourite.
            intent.putExtra("position", 0);
            startActivity(intent);
            return;
        }
        if (id == R.id.category_animal) {
            // The category has to be written before startActivity below, because the list reads
            // the field and not the intent. Each click overwrites the previous value.
            SoundsListActivity.category = "animal";
        } else if (id == R.id.category_bird) {
            SoundsListActivity.category = "bird";
        } else if (id == R.id.category_dino) {
            SoundsListActivity.category = "dino";
        } else {
            SoundsListActivity.category = "mammal";
        }
        startActivity(new Intent(requireContext(), SoundsListActivity.class));
    }
}
