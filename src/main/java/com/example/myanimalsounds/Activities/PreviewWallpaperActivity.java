package com.example.myanimalsounds.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.WallpaperApplyClickListener;
import app.callbacks.WallpaperBitmapTarget;

import com.bumptech.glide.Glide;
import com.example.myanimalsounds.R;

/**
 * Shows the image named by the starting intent's "image" extra, a String holding a Uri
 * (android.resource://, content://, file://) or a file path, and applies it as the wallpaper.
 * The back button leaves; the apply button sets the loaded bitmap as the wallpaper.
 */
public class PreviewWallpaperActivity extends AppCompatActivity {
    public Bitmap bitmap;
    public ImageView previewImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_wallpaper);
        previewImage = findViewById(R.id.previewImage);
        String image = getIntent().getStringExtra("image");
        // Mode 1 shows the image; mode 0 keeps it as the bitmap that apply sets.
        Glide.with(this).load(image).into(new WallpaperBitmapTarget(this, 1));
        Glide.with(this).asBitmap().load(image).into(new WallpaperBitmapTarget(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new WallpaperApplyClickListener(this, 0));
        findViewById(R.id.applyButton).setOnClickListener(new WallpaperApplyClickListener(this, 1));
    }


}
