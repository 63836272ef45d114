/*
 * Runs when the user earns a rewarded ad's reward on the wallpaper screen; forDownload picks which
 * flag is set and which action runs.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class WallpaperRewardListener implements OnUserEarnedRewardListener {
    public final WallpaperActivity activity;
    public final boolean forDownload;

    public WallpaperRewardListener(WallpaperActivity activity, boolean forDownload) {
        this.activity = activity;
        this.forDownload = forDownload;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Each flag is set before its action runs, so WallpaperStoragePermissionTask and
        // WallpaperPremiumCheck skip the reward dialog on later taps for the same action.
        if (forDownload) {
            activity.rewardedForDownload = true;
            activity.downloadWallpaper();
        } else {
            activity.rewardedForApply = true;
            activity.applyWallpaper();
        }
    }
}
