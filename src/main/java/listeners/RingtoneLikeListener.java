/*
 * Turns like and unlike taps on the ringtone screen into favourite updates. Both paths set the
 * selected item's liked flag and add or remove its raw resource entry name through AppUtils. They
 * then reload AppCMController.animalSounds from storage and raise favoritesChanged, so the other
 * screens can see the new list.
 */
package listeners;

import com.example.myanimalsounds.Activities.SetCMRingToneActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.like.LikeButton;
import com.like.OnLikeListener;

import app.util.AppUtils;
import models.SoundItem;

/**
 * Like listener of the ringtone screen: liking adds the selected sound to the favourites,
 * unliking removes it. Favourites are saved by raw resource entry name, e.g. "lion".
 */
public final class RingtoneLikeListener implements OnLikeListener {
    public final SetCMRingToneActivity activity;

    public RingtoneLikeListener(SetCMRingToneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void liked(LikeButton likeButton) {
        setFavorite(true);
    }

    @Override
    public final void unLiked(LikeButton likeButton) {
        setFavorite(false);
    }

    /**
     * Requires activity.selectedSound to be non-null when the button is tapped.
     */
    private void setFavorite(boolean liked) {
        SoundItem item = activity.selectedSound;
        // The in-memory flag is updated first, so the item agrees with the button before storage
        // changes.
        item.liked = liked;
        // Favourites are matched by entry name, e.g. "lion" for R.raw.lion, not by the numeric id.
        String name = activity.getResources().getResourceEntryName(item.resourceId);
        if (liked) {
            AppUtils.addFavorite(activity, name);
        } else {
            AppUtils.removeFavorite(activity, name);
        }
        // Reloading from storage rather than editing the array keeps the static copy equal to what
        // was saved.
        AppCMController.animalSounds = AppUtils.getFavorites(activity);
        // Raised for screens that cache the favourites, so they know to rebuild.
        AppCMController.favoritesChanged = true;
    }
}
