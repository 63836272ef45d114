/*
 * Reward listener for the GIF screen: when the user earns the reward, it records that on the
 * activity and then runs the action the ad was unlocking.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class GifWallpaperAdCallback implements OnUserEarnedRewardListener {
    public final GifWallpaperActivity activity;
    public final boolean forDownload;
    @Override public final void onUserEarnedReward(RewardItem rewardItem) {
        // The flag is set before the action, so later presses of the same button skip the premium
        // dialog.
        if (forDownload) {
            activity.rewardedForDownload=true;
            activity.saveGif();
        } else {
            activity.rewardedForApply=true;
            activity.setLiveWallpaper();
        }
    }
    public GifWallpaperAdCallback(GifWallpaperActivity activity, boolean forDownload) { this.activity=activity; this.forDownload=forDownload; }
}
