package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

/**
 * Click handler that closes the GIF wallpaper screen and goes back to the previous one.
 */
public final class GifWallpaperCloseListener implements View.OnClickListener {
    public final GifWallpaperActivity activity;
    @Override public final void onClick(View v) {
        GifWallpaperActivity gifWallpaperActivity=this.activity;
        int i=GifWallpaperActivity.NO_VALUE;
        gifWallpaperActivity.finish();
    }
    public GifWallpaperCloseListener(GifWallpaperActivity activity) { this.activity=activity; }
}
