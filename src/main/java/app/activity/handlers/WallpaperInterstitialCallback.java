package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperInterstitialCallback extends androidx.fragment.app.s_2 {
    public final WallpaperActivity activity;
    public final boolean unlockFlag;

    public WallpaperInterstitialCallback(WallpaperActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void g() {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        activity.continueAfterAd();
    }

    @Override
    public final void k(s3.a_2 error) {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        // The ad did not show, so the save's or the apply's result is shown now, as on dismiss.
        n();
        activity.continueAfterAd();
    }

    @Override
    public final void n() {
        if (unlockFlag) {
            activity.adShownForDownload = true;
        } else {
            activity.adShownForApply = true;
        }
    }
}
