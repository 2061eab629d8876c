package com.example.myanimalsounds.Activities;

import android.os.Bundle;

import com.example.myanimalsounds.R;

import h.h_2;

/**
 * Only shows activity_preview_wallpaper and has no logic of its own.
 */
public class PreviewWallpaperActivity extends h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_wallpaper);
    }


}
