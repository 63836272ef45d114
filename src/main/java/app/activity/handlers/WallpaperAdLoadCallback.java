package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperAdLoadCallback extends c4.b_2 {
    public final WallpaperActivity activity;
    public final boolean unlockFlag;

    public WallpaperAdLoadCallback(WallpaperActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void h(s3.j_2 error) {
        activity.binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void m(Object ad) {
        j4.a_2 rewardedAd = (j4.a_2) ad;
        activity.binding.loadingView.setVisibility(View.GONE);
        if (rewardedAd != null) {
            // The reward listener carries the same unlockFlag, so the reward unlocks the action
            // that asked for the ad.
            rewardedAd.c(activity, new WallpaperRewardListener(activity, unlockFlag));
        } else {
            Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
        }
    }
}
