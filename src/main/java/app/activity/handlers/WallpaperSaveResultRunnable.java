/*
 * Runs after a wallpaper save attempt, carrying its outcome. A failure stores an error message and
 * shows the result. A success for a user without a reward shows a loaded interstitial if there is
 * one, and otherwise shows the result at once.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperSaveResultRunnable implements Runnable {
    public final WallpaperActivity activity;
    public final boolean success;
    @Override public final void run() {
        if (success) {
            if (!activity.isRewarded) {
                if (activity.interstitialAd!=null) {
                    // The callback is built with true. showResult is not called on this branch
                    // while the ad is showing.
                    activity.interstitialAd.setFullScreenContentCallback(new WallpaperInterstitialCallback(activity, true));
                    activity.interstitialAd.show(activity);
                } else
                    activity.showResult();
                return;
            }
        } else
            activity.resultMessage="Error while saving image.";
        activity.showResult();
    }
    public WallpaperSaveResultRunnable(WallpaperActivity activity, boolean success) { this.activity=activity; this.success=success; }
}
