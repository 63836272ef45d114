/*
 * Follows an interstitial ad's full-screen life on the wallpaper screen. When the ad is dismissed
 * or fails to show, it clears the activity's interstitialAd, starts a fresh load and resumes with
 * continueAfterAd. When the ad is shown, forDownload decides whether adShownForDownload or
 * adShownForApply is set.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class WallpaperInterstitialCallback extends FullScreenContentCallback {
    public final WallpaperActivity activity;
    public final boolean forDownload;

    public WallpaperInterstitialCallback(WallpaperActivity activity, boolean forDownload) {
        this.activity = activity;
        this.forDownload = forDownload;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // An interstitial object is shown once, so the field is cleared and a new load begins
        // before the flow continues.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        activity.continueAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        // The ad did not show, so the save's or the apply's result is shown now, as on dismiss.
        onAdShowedFullScreenContent();
        activity.continueAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Which flag is set follows the constructor argument; for example, a callback built with
        // forDownload false marks adShownForApply.
        if (forDownload) {
            activity.adShownForDownload = true;
        } else {
            activity.adShownForApply = true;
        }
    }
}
