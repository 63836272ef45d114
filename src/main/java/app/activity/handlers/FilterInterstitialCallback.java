/*
 * Full-screen callback for the filter screen's interstitial: whether the ad is dismissed or fails
 * to show, the activity's reference is cleared so that the spent ad is not shown again.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FilterInterstitialCallback extends FullScreenContentCallback {
    public final FilterActivity activity;

    @Override public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd=null;
        // Only a dismissal loads a replacement; after a show failure interstitialAd stays null.
        activity.loadInterstitialAd();
    }
    @Override public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd=null;
    }
    @Override public final void onAdShowedFullScreenContent() {}
    public FilterInterstitialCallback(FilterActivity activity) { this.activity=activity; }
}
