package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

/**
 * Click handler that closes the wallpaper screen and goes back to the previous one.
 */
public final class WallpaperCloseListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    @Override public final void onClick(View v) {
        WallpaperActivity wallpaperActivity=this.activity;
        int i=WallpaperActivity.NO_VALUE;
        wallpaperActivity.finish();
    }
    public WallpaperCloseListener(WallpaperActivity activity){this.activity=activity;}
}
