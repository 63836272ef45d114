/*
 * Click action that moves the wallpaper screen's current item into or out of the shared
 * FavoritesManager singleton and swaps the favorite button's icon to match.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import app.favorites.FavoritesManager;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperFavoriteToggle extends ClickAction {
    public final WallpaperActivity activity;

    public WallpaperFavoriteToggle(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // The check and the change go through the same singleton, so the drawable follows the
        // stored state: removing restores ic_menu_04, and adding sets ic_menu_04_sel.
        if (FavoritesManager.getInstance().isFavorite(activity.pojo)) {
            FavoritesManager.getInstance().remove(activity.pojo);
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_menu_04);
        } else {
            FavoritesManager.getInstance().add(activity.pojo);
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_menu_04_sel);
        }
    }
}
