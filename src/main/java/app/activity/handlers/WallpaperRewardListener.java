package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperRewardListener implements s3.m {
    public final WallpaperActivity activity;
    public final boolean unlockFlag;

    public WallpaperRewardListener(WallpaperActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void b() {
        if (unlockFlag) {
            activity.rewardedForDownload = true;
            activity.downloadWallpaper();
        } else {
            activity.rewardedForApply = true;
            activity.applyWallpaper();
        }
    }
}
