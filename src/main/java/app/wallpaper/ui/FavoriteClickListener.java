package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;

import app.favorites.FavoritesManager;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;

import app.model.WallpaperItem;

import java.util.List;

import app.activity.handlers.SplashNativeAdListener;

public final class FavoriteClickListener implements View.OnClickListener {
    public final WallsAdapter adapter;
    public final WallpaperItem wallpaper;
    public final int position;
    public final ImageView favoriteIcon;

    public FavoriteClickListener(WallsAdapter wallsAdapter, WallpaperItem wallpaperItem, int i, ImageView imageView) {
        this.adapter = wallsAdapter;
        this.wallpaper = wallpaperItem;
        this.position = i;
        this.favoriteIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        WallsAdapter wallsAdapter = this.adapter;
        FavoritesManager favoritesManager = FavoritesManager.getInstance();
        WallpaperItem wallpaperItem = this.wallpaper;
        int i = R.drawable.ic_menu_04_sel;
        if (favoritesManager.isFavorite(wallpaperItem)) {
            FavoritesManager.getInstance().remove(wallpaperItem);
            // In the favourites list (source 2) the list holds only favourites, so unfavouriting
            // removes the row and shifts the following positions instead of changing its icon.
            if (((WallsFragment) ((SplashNativeAdListener) wallsAdapter.listener).activity).sourceType == 2) {
                int i2 = this.position;
                List<WallpaperItem> list = wallsAdapter.items;
                list.remove(i2);
                // Notify the removal first, then the range change, so the positions of later rows
                // are rebound.
                wallsAdapter.notifyItemRemoved(i2);
                wallsAdapter.notifyItemRangeChanged(i2, list.size());
                WallsAdapter.WallsCallback callback = wallsAdapter.listener;
                if (callback != null) {
                    WallsFragment wallsFragment = (WallsFragment) ((SplashNativeAdListener) callback).activity;
                    if (wallsFragment.binding != null) {
                        // Shows the empty view (0 is VISIBLE, 8 is GONE) once the fragment's list
                        // is empty, while its binding exists.
                        boolean zIsEmpty = wallsFragment.wallpapers.isEmpty();
                        wallsFragment.binding.emptyText.setVisibility(zIsEmpty ? 0 : 8);
                        return;
                    }
                }
                return;
            }
            i = R.drawable.ic_menu_04;
        } else {
            FavoritesManager.getInstance().add(wallpaperItem);
        }
        this.favoriteIcon.setImageResource(i);
    }
}
