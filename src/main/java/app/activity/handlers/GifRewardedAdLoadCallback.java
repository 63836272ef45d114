/*
 * Receives the result of a rewarded ad load started by GifWallpaperRewardDialogListener. Either
 * outcome hides the full-screen progress bar that was shown while loading. A failure shows a
 * toast; a loaded ad is shown with a reward listener that carries the forDownload flag.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class GifRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final GifWallpaperActivity activity;
    /**
     * True sends the reward to saving the GIF; false sends it to setting the live wallpaper.
     */
    public final boolean forDownload;

    @Override public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.binding.fullProgressbar.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }
    @Override public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.binding.fullProgressbar.setVisibility(View.GONE);
        // Shows the ad only when one arrived; the reward action is decided by forDownload.
        if (rewardedAd!=null)
            rewardedAd.show(activity, new GifWallpaperAdCallback(activity, forDownload));
        else
            Log.d("GifWallpaperActivity", "The rewarded ad wasn't ready yet."); }
    public GifRewardedAdLoadCallback(GifWallpaperActivity activity, boolean forDownload) { this.activity=activity; this.forDownload=forDownload; }
}
