/*
 * Click action that WallsAdapter sets on cards whose item type is "gif". It starts
 * GifWallpaperActivity with the WallpaperItem under the "pojo" extra, through the adapter's
 * context.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.wallpaper.core.ClickAction;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

import app.model.WallpaperItem;

public final class GifWallpaperAction extends ClickAction {
    public final WallsAdapter adapter;
    public final WallpaperItem wallpaper;

    public GifWallpaperAction(WallsAdapter wallsAdapter, WallpaperItem wallpaperItem) {
        super();
        this.adapter = wallsAdapter;
        this.wallpaper = wallpaperItem;
    }


    @Override
    public final void perform() {
        Intent intent = new Intent(this.adapter.context, GifWallpaperActivity.class);
        // The receiving activity must read the same "pojo" key.
        intent.putExtra("pojo", this.wallpaper);
        this.adapter.context.startActivity(intent);
    }
}
