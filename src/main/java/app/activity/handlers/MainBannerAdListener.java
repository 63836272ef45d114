/*
 * Banner ad listener for the main screen. It logs load success and failure under the ContentValues
 * tag and leaves all other ad events empty.
 */
package app.activity.handlers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MainBannerAdListener extends AdListener {
    @Override public final void onAdClosed() {}
    @Override public final void onAdFailedToLoad(LoadAdError adError) { Log.e("ContentValues","Banner Ad: onAdFailedToLoad()."+adError); }
    @Override public final void onAdImpression() {}
    @Override public final void onAdLoaded() { Log.d("ContentValues","Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다."); }
    @Override public final void onAdOpened() {}
    @Override public final void onAdClicked() {}
}
