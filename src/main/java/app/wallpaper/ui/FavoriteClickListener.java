/*
 * Toggles a wallpaper's favourite state from its heart icon in WallsAdapter. Adding shows the
 * selected heart. Removing shows the plain heart, except when the hosting WallsFragment lists
 * favourites (sourceType 2); there the row is dropped from the adapter's items instead. The
 * adapter's listener must be a SplashNativeAdListener whose activity is that WallsFragment, or the
 * casts fail.
 */
package app.wallpaper.ui;

import android.view.View;
import android.widget.ImageView;

import app.favorites.FavoritesManager;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;

import app.model.WallpaperItem;

import app.activity.handlers.SplashNativeAdListener;

public final class FavoriteClickListener implements View.OnClickListener {
    public final WallsAdapter adapter;
    public final WallpaperItem wallpaper;
    /**
     * Captured when WallsAdapter binds the row. The range refresh below rebinds later rows, so
     * their listeners get updated positions.
     */
    public final int position;
    public final ImageView favoriteIcon;

    public FavoriteClickListener(WallsAdapter wallsAdapter, WallpaperItem wallpaperItem, int position, ImageView favoriteIcon) {
        this.adapter = wallsAdapter;
        this.wallpaper = wallpaperItem;
        this.position = position;
        this.favoriteIcon = favoriteIcon;
    }

    @Override
    public final void onClick(View view) {
        int iconRes = R.drawable.ic_menu_04_sel;
        if (FavoritesManager.getInstance().isFavorite(this.wallpaper)) {
            FavoritesManager.getInstance().remove(this.wallpaper);
            // In the favourites list (source 2) the list holds only favourites, so unfavouriting
            // removes the row and shifts the following positions instead of changing its icon.
            if (((WallsFragment) ((SplashNativeAdListener) this.adapter.listener).activity).sourceType == 2) {
                this.adapter.items.remove(this.position);
                this.adapter.notifyItemRemoved(this.position);
                // Rebinding from the removed position refreshes the stored positions of later
                // rows. For example, removing position 2 of 5 rebinds from 2 with the new size, 4.
                this.adapter.notifyItemRangeChanged(this.position, this.adapter.items.size());
                if (this.adapter.listener != null) {
                    WallsFragment wallsFragment = (WallsFragment) ((SplashNativeAdListener) this.adapter.listener).activity;
                    if (wallsFragment.binding != null) {
                        // Shows the empty view once the fragment's list is empty, while its
                        // binding exists.
                        wallsFragment.binding.emptyText.setVisibility(wallsFragment.wallpapers.isEmpty() ? View.VISIBLE : View.GONE);
                        return;
                    }
                }
                return;
            }
            iconRes = R.drawable.ic_menu_04;
        } else {
            FavoritesManager.getInstance().add(this.wallpaper);
        }
        this.favoriteIcon.setImageResource(iconRes);
    }
}
