/*
 * Data for one sound row. The constructor works out liked by checking whether the sound's raw
 * resource entry name is in the static favourites array AppCMController.animalSounds.
 */
package models;

import com.example.myanimalsounds.AdsPlugin.AppCMController;

import java.util.Arrays;

/**
 * One sound of the app: its display name, duration text, raw resource and picture. The sound list
 * and the ringtone screen both build their lists from it.
 */
public class SoundItem {
    public String name;
    public String duration;
    public int resourceId;
    /**
     * Drawable resource id passed in as imageResId.
     */
    public int image;
    /**
     * True while the sound is in the favourites. It starts from the saved favourites, which hold
     * raw resource entry names such as "lion".
     */
    public boolean liked;
    /**
     * True from play until SoundCompletionListener resets the row.
     */
    public boolean isPlaying;

    public SoundItem(String name, String duration, int resourceId, int imageResId) {
        this.name = name;
        this.duration = duration;
        this.resourceId = resourceId;
        this.image = imageResId;
        // animalSounds is only non-null once AppCMController has set its context.
        this.liked = AppCMController.animalSounds != null && Arrays.asList(AppCMController.animalSounds)
                .contains(AppCMController.context.getResources().getResourceEntryName(resourceId));
    }
}
