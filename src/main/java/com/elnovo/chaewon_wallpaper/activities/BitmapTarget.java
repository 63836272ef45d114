package com.elnovo.chaewon_wallpaper.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// Empty target; the request listener in FilterActivity handles the loaded bitmap
public final class BitmapTarget extends CustomTarget<Bitmap> {

    /**
     * The target takes the image at its original size.
     */
    public BitmapTarget() {
        super();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * The loaded bitmap is deliberately ignored here, because FilterActivity's request listener
     * already consumed it.
     */
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    }
}
