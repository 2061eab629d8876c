/*
 * Holds the bitmap that DialogTask kind 22 sets as the wallpaper.
 */
package com.example.myanimalsounds.Fragments;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * A page holding a bitmap to apply as the wallpaper; its apply button is ClickHandler kind 8.
 */
public class WallpaperFragment extends Fragment {
    /**
     * Null until assigned; DialogTask reads it when the apply dialog runs.
     */
    public Bitmap bitmap;
}
