/*
 * Holds the views of one sound row, looked up once in the constructor, and acts as the row's
 * LikeButton listener. liked and unLiked each build a WrapperHandler with kind 5 around this
 * holder and call onFavoriteAdded or onFavoriteRemoved. SoundsAdapter binds the row's data and its
 * play control.
 */
package com.example.myanimalsounds.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myanimalsounds.R;
import com.like.LikeButton;
import com.like.OnLikeListener;

import app.misc.WrapperHandler;

/**
 * A sound row: picture (its background is the playing animation), name, duration, favourite and
 * play controls. The favourite control saves through WrapperHandler, which finds the sound by this
 * holder's position in adapter.models.
 */
public class SoundViewHolder extends RecyclerView.ViewHolder implements OnLikeListener {
    public final SoundsAdapter adapter;
    public final ImageView image;
    public final TextView name;
    public final TextView duration;
    public final LikeButton like;
    public final ImageView play;

    public SoundViewHolder(View itemView, SoundsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        image = itemView.findViewById(R.id.sound_image);
        name = itemView.findViewById(R.id.sound_name);
        duration = itemView.findViewById(R.id.sound_duration);
        like = itemView.findViewById(R.id.sound_like);
        play = itemView.findViewById(R.id.sound_play);
        // Registered once per holder, not on each bind, so a recycled row keeps the same listener
        // and only its position changes.
        like.setOnLikeListener(this);
    }

    @Override
    public void liked(LikeButton likeButton) {
        // A new handler for every tap, built around this holder so it can read the current
        // position.
        new WrapperHandler(this, 5).onFavoriteAdded();
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        new WrapperHandler(this, 5).onFavoriteRemoved();
    }
}
