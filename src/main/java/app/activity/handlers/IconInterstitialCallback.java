package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class IconInterstitialCallback extends FullScreenContentCallback {
    public final IconActivity activity;
    public final boolean forDownload;

    public IconInterstitialCallback(IconActivity activity) {
        this.activity = activity;
        // Icons only download, so the flag is fixed to true and a shown ad always marks adShownForDownload.
        this.forDownload = true;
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
        // The ad did not show, so the save's result is shown now.
        activity.continueAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (forDownload) {
            activity.adShownForDownload = true;
        } else {
            activity.adShownForApply = true;
        }
    }
}
