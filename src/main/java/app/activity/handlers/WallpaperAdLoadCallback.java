/*
 * Handles the result of loading a rewarded ad on the wallpaper screen. In both outcomes it hides
 * the activity's loading view first. On failure it shows a toast. On success it shows the ad, and
 * forDownload picks whether the reward leads to downloading or applying the wallpaper.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class WallpaperAdLoadCallback extends RewardedAdLoadCallback {
    public final WallpaperActivity activity;
    /**
     * True when the ad was asked for to unlock a download, false when it was asked for to unlock
     * applying.
     */
    public final boolean forDownload;

    public WallpaperAdLoadCallback(WallpaperActivity activity, boolean forDownload) {
        this.activity = activity;
        this.forDownload = forDownload;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // No retry is made after a failed load, so the user has to tap the action again to request
        // another ad.
        activity.binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.binding.loadingView.setVisibility(View.GONE);
        if (rewardedAd != null) {
            // The reward listener carries the same forDownload, so the reward unlocks the action
            // that asked for the ad.
            rewardedAd.show(activity, new WallpaperRewardListener(activity, forDownload));
        } else {
            // A null ad only logs a debug line, and the loading view is already hidden.
            Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
        }
    }
}
