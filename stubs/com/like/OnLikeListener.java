// Stand-in for the com.like (LikeButton library) OnLikeListener: told when a LikeButton is toggled.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
