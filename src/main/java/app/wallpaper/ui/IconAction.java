/*
 * Click action for cards whose item type is "icon" or "아이콘". It starts IconActivity with the
 * WallpaperItem under the "pojo" extra, using the adapter's context, so both type spellings reach
 * the same screen.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.wallpaper.core.ClickAction;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

import app.model.WallpaperItem;

public final class IconAction extends ClickAction {
    public final WallsAdapter adapter;
    public final WallpaperItem wallpaper;

    public IconAction(WallsAdapter adapter, WallpaperItem wallpaperItem) {
        super();
        this.adapter = adapter;
        this.wallpaper = wallpaperItem;
    }


    @Override
    public final void perform() {
        Intent intent = new Intent(this.adapter.context, IconActivity.class);
        intent.putExtra("pojo", this.wallpaper);
        this.adapter.context.startActivity(intent);
    }
}
