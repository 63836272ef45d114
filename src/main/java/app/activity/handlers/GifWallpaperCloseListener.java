/*
 * Click handler that finishes the GIF wallpaper activity it holds, closing the screen; it does
 * nothing with the clicked view.
 */
package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

public final class GifWallpaperCloseListener implements View.OnClickListener {
    public final GifWallpaperActivity activity;
    @Override public final void onClick(View v) {
        activity.finish();
    }
    public GifWallpaperCloseListener(GifWallpaperActivity activity) { this.activity=activity; }
}
