package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

import app.wallpaper.core.ClickAction;

/**
 * Sets the live wallpaper, first showing the premium dialog for a premium item until a reward sets
 * rewardedForApply.
 */
public final class GifWallpaperTask extends ClickAction {
    public final GifWallpaperActivity activity;
    @Override public final void perform() {
        if (activity.wallpaperItem.premium && !activity.rewardedForApply)
            GifWallpaperActivity.showPremiumDialog(activity, false);
        else
            activity.setLiveWallpaper();
    }
    public GifWallpaperTask(GifWallpaperActivity activity) { super(); this.activity=activity; }
}
