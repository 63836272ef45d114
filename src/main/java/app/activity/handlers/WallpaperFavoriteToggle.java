package app.activity.handlers;

import favorites.FavoritesManager;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperFavoriteToggle extends listeners.ActionHandler {
    public final WallpaperActivity activity;

    public WallpaperFavoriteToggle(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Each tap flips the stored state, and the button image follows the favourite status it
        // was just given.
        if (FavoritesManager.getInstance().isFavorite(activity.pojo)) {
            FavoritesManager.getInstance().remove(activity.pojo);
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_menu_04);
        } else {
            FavoritesManager.getInstance().add(activity.pojo);
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_menu_04_sel);
        }
    }
}
