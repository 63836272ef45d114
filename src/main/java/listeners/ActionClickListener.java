/*
 * Toggles the GIF screen's wallpaper in the shared FavoritesManager on each click and sets the
 * heart to match: ic_menu_04_sel once it is a favourite, ic_menu_04 once it is removed. The state
 * is read at click time, so two clicks in a row add and then remove.
 */
package listeners;

import android.view.View;

import app.favorites.FavoritesManager;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

/**
 * Click handler of the GIF screen; kind 1, the favourite button, toggles the GIF's favourite and
 * its heart.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final GifWallpaperActivity activity;

    public ActionClickListener(int kind, GifWallpaperActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FavoritesManager favorites = FavoritesManager.getInstance();
        if (favorites.isFavorite(activity.wallpaperItem)) {
            favorites.remove(activity.wallpaperItem);
            activity.binding.heartImage.setImageResource(R.drawable.ic_menu_04);
        } else {
            favorites.add(activity.wallpaperItem);
            activity.binding.heartImage.setImageResource(R.drawable.ic_menu_04_sel);
        }
    }
}
