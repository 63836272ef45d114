/*
 * Runs when the user earns a rewarded ad's reward on the icon screen. For a download request it
 * records the reward on the activity and starts the download at once.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class IconRewardListener implements OnUserEarnedRewardListener {
    public final IconActivity activity;
    public final boolean forDownload;

    public IconRewardListener(IconActivity activity, boolean forDownload) {
        this.activity = activity;
        this.forDownload = forDownload;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // With forDownload false the reward is ignored and no flag is set.
        if (forDownload) {
            // The flag is set before downloading, so IconStoragePermissionTask skips the premium
            // dialog on later taps.
            activity.rewardedForDownload = true;
            activity.downloadIcon();
        }
    }
}
