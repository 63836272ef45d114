package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class WallpaperInterstitialCallback extends FullScreenContentCallback {
    public final WallpaperActivity activity;
    public final boolean unlockFlag;

    public WallpaperInterstitialCallback(WallpaperActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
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
        if (unlockFlag) {
            activity.adShownForDownload = true;
        } else {
            activity.adShownForApply = true;
        }
    }
}
