/*
 * Handles the result of loading a rewarded ad on the icon screen. In both outcomes it hides the
 * activity's loading view first. On failure it shows a short toast. On success it shows the ad
 * with an IconRewardListener that carries the same forDownload flag, so an earned reward can start
 * the icon download.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class IconAdLoadCallback extends RewardedAdLoadCallback {
    public final IconActivity activity;
    /**
     * Passed on unchanged to IconRewardListener, which acts on the reward only when this is true.
     */
    public final boolean forDownload;

    public IconAdLoadCallback(IconActivity activity, boolean forDownload) {
        this.activity = activity;
        this.forDownload = forDownload;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.binding.loadingView.setVisibility(View.GONE);
        // A null ad only logs a debug line; the loading view is already hidden, so the screen
        // returns to idle without an ad.
        if (rewardedAd != null) {
            rewardedAd.show(activity, new IconRewardListener(activity, forDownload));
        } else {
            Log.d("IconActivity", "The rewarded ad wasn't ready yet.");
        }
    }
}
