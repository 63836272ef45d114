/*
 * Click handler that finishes the wallpaper activity it was built with and does nothing else with
 * the clicked view.
 */
package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperCloseListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    @Override public final void onClick(View v) {
        activity.finish();
    }
    public WallpaperCloseListener(WallpaperActivity activity){this.activity=activity;}
}
