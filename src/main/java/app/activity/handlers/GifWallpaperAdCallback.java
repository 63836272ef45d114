package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

/**
 * Runs after the rewarded ad grants its reward.
 */
public final class GifWallpaperAdCallback implements s3.m {
    public final GifWallpaperActivity activity;
    public final boolean showRewarded;
    @Override public final void b() {
        GifWallpaperActivity gifWallpaperActivity=this.activity;
        // Sets the flag that lets the premium check pass, then performs the action the user asked
        // for.
        if (showRewarded) {
            gifWallpaperActivity.isDestroyed=true;
            gifWallpaperActivity.saveGif();
        } else {
            gifWallpaperActivity.isLoading=true;
            gifWallpaperActivity.setLiveWallpaper();
        }
    }
    public GifWallpaperAdCallback(GifWallpaperActivity activity, boolean showRewarded) { this.activity=activity; this.showRewarded=showRewarded; }
}
