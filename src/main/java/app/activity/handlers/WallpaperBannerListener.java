/*
 * Logs banner ad events for the wallpaper screen under the WallpaperActivity tag. Load failures
 * are logged at error level with the LoadAdError text appended, and successful loads at debug
 * level. Closed, impression, opened and clicked events are received but do nothing.
 */
package app.activity.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class WallpaperBannerListener extends AdListener {
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("WallpaperActivity", "Banner Ad: onAdFailedToLoad()." + error);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        Log.d("WallpaperActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }
}
