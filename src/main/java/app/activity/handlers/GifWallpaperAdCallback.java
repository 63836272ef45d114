package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Runs after the rewarded ad grants its reward.
 */
public final class GifWallpaperAdCallback implements OnUserEarnedRewardListener {
    public final GifWallpaperActivity activity;
    public final boolean showRewarded;
    @Override public final void onUserEarnedReward(RewardItem rewardItem) {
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
