/*
 * Holds the wallpaper activity given to its constructor; it declares no methods itself.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperCallback implements q3.f_2 {
    public final WallpaperActivity activity;
    public WallpaperCallback(WallpaperActivity activity) { this.activity=activity; }
}
