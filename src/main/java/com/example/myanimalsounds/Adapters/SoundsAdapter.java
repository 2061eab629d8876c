/*
 * Binds a mixed list of sounds and placeholder objects to a RecyclerView. getItemViewType tells
 * them apart with instanceof SoundItem, and onCreateViewHolder inflates a matching row.
 * onBindViewHolder fills sound rows, has a new DefaultPlaceholder show in a placeholder's
 * container, and animates rows the first time they appear past lastAnimatedPosition. play starts a
 * MediaPlayer and the row's AnimationDrawable, and the SoundItem stays marked as playing until
 * SoundCompletionListener runs. inflater, context, models, items and listener must be set before
 * the adapter is attached, since nothing here sets them.
 */
package com.example.myanimalsounds.Adapters;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myanimalsounds.Activities.SoundsListActivity;
import com.example.myanimalsounds.R;

import java.util.ArrayList;

import app.callbacks.SoundCompletionListener;
import app.util.DefaultPlaceholder;
import models.SoundItem;

/**
 * The sound list: models holds the sounds with a placeholder Object after every adInterval-th one
 * (SoundsLoadTask fills every field). Sound rows play their sound and open the ringtone screen;
 * placeholder rows show an ad.
 */
public class SoundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_SOUND = 0;
    public static final int TYPE_PLACEHOLDER = 1;

    public int adInterval;
    /**
     * Rows above this position animate in once when first bound.
     */
    public int lastAnimatedPosition;
    public int adUnitIndex;
    public LayoutInflater inflater;
    /**
     * The sounds only; a row click passes the position in this list.
     */
    public ArrayList<SoundItem> items;
    public Context context;
    public ArrayList<Object> models;
    public int animationId = R.anim.up_from_bottom;
    public SoundsListActivity listener;

    /**
     * The placeholder row: an ad container.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.placeholder_container);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a SoundItem, null included, becomes a placeholder row.
        return models.get(position) instanceof SoundItem ? TYPE_SOUND : TYPE_PLACEHOLDER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SOUND) {
            return new SoundViewHolder(inflater.inflate(R.layout.item_sound, parent, false), this);
        }
        return new PlaceholderViewHolder(inflater.inflate(R.layout.item_ad_placeholder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SoundViewHolder) {
            SoundViewHolder holder = (SoundViewHolder) viewHolder;
            // The cast holds because a SoundViewHolder is only created for the SoundItem view
            // type.
            SoundItem item = (SoundItem) models.get(position);
            holder.image.setImageResource(item.image);
            holder.name.setText(item.name);
            holder.duration.setText(item.duration);
            holder.like.setLiked(item.liked);
            // The lambdas capture this item, so a recycled holder gets new ones on every bind.
            holder.play.setOnClickListener(view -> play(holder, item));
            // The ringtone screen lists the sounds without placeholders.
            holder.itemView.setOnClickListener(view -> listener.onSoundClicked(items.indexOf(item)));
        } else {
            new DefaultPlaceholder().show(((PlaceholderViewHolder) viewHolder).container);
        }
        // Only rows beyond the furthest one animated so far slide in, and scrolling back shows
        // earlier rows without animation. For example, once rows up to 7 have bound,
        // lastAnimatedPosition is 7 and only row 8 onward animates.
        if (position > lastAnimatedPosition) {
            viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(context, animationId));
            lastAnimatedPosition = position;
        }
    }

    /**
     * Plays the row's sound with its animation running; SoundCompletionListener resets the row
     * at the end. A tap while the sound plays does nothing.
     */
    public void play(SoundViewHolder holder, SoundItem item) {
        // isPlaying lives on the SoundItem rather than the holder, so the check follows the sound
        // even if the row is rebound.
        if (item.isPlaying) {
            return;
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(context, item.resourceId);
        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(holder.play, holder.image, item));
        item.isPlaying = true;
        holder.play.setImageResource(android.R.drawable.ic_media_pause);
        ((AnimationDrawable) holder.image.getBackground()).start();
        mediaPlayer.start();
    }
}
