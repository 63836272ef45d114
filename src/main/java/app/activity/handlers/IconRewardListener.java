package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconRewardListener implements s3.m {
    public final IconActivity activity;
    public final boolean unlockFlag;

    public IconRewardListener(IconActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void b() {
        if (unlockFlag) {
            activity.rewardedForDownload = true;
            activity.downloadIcon();
        }
    }
}
