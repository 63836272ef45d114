package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class IconRewardListener implements OnUserEarnedRewardListener {
    public final IconActivity activity;
    public final boolean unlockFlag;

    public IconRewardListener(IconActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (unlockFlag) {
            activity.rewardedForDownload = true;
            activity.downloadIcon();
        }
    }
}
