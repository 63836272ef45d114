/*
 * Logs banner ad events for the icon screen under the IconActivity tag. Load failures are logged
 * at error level with the LoadAdError text appended, and successful loads at debug level. Closed,
 * impression, opened and clicked events are received but do nothing.
 */
package app.activity.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class IconBannerListener extends AdListener {
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("IconActivity", "Banner Ad: onAdFailedToLoad()." + error);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        Log.d("IconActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }
}
