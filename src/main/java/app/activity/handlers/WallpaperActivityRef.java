/*
 * Holds a WallpaperActivity as a BaseWallpaperTask.ResultListener and adds no methods of its own.
 */
package app.activity.handlers;

import app.wallpaper.core.BaseWallpaperTask;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperActivityRef implements BaseWallpaperTask.ResultListener {
    public final WallpaperActivity activity;

    public WallpaperActivityRef(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }
}
