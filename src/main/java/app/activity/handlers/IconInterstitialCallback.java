package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconInterstitialCallback extends androidx.fragment.app.s_2 {
    public final IconActivity activity;
    public final boolean unlockFlag;

    public IconInterstitialCallback(IconActivity activity) {
        this.activity = activity;
        // Icons only download, so the flag is fixed to true and n always marks adShownForDownload.
        this.unlockFlag = true;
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
        // The ad did not show, so the save's result is shown now.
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
