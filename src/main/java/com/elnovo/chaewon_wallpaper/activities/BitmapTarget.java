package com.elnovo.chaewon_wallpaper.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import k3.c_2;

// Empty target; the request listener in FilterActivity handles the loaded bitmap
public final class BitmapTarget extends c_2<Bitmap> {

    /**
     * Passing 0 to the superclass constructor configures the base target.
     */
    public BitmapTarget() {
        super(0);
    }

    @Override
    public final void k(Drawable drawable) {
    }

    /**
     * The loaded bitmap is deliberately ignored here, because FilterActivity's request listener
     * already consumed it.
     */
    @Override
    public final void l(Object obj) {
        Bitmap resource = (Bitmap) obj;

    }
}
