/*
 * Click handler that finishes the wallpaper activity it holds, closing the screen without touching
 * the clicked view.
 */
package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperBackListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    @Override public final void onClick(View v) {
        activity.finish();
    }

    public WallpaperBackListener(WallpaperActivity activity) {this.activity=activity;}
}
