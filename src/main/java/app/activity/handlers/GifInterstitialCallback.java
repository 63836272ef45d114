package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Interstitial callback for the GIF screen; both dismissal and show failure clear the ad and call
 * emptyAction.
 */
public final class GifInterstitialCallback extends FullScreenContentCallback {
    public final GifWallpaperActivity activity;
    public final boolean forDownload;

    @Override public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd=null;
        activity.emptyAction();
        // A new interstitial is loaded only after a normal dismissal.
        activity.loadInterstitialAd();
    }
    @Override public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd=null;
        activity.emptyAction();
    }
    /**
     * forDownload is always true from the only constructor, so this always sets
     * adShownForDownload.
     */
    @Override public final void onAdShowedFullScreenContent() {
        if (forDownload)
            activity.adShownForDownload=true;
        else
            activity.adShownForApply=true;
    }
    public GifInterstitialCallback(GifWallpaperActivity activity) { this.activity=activity; this.forDownload=true; }
}
