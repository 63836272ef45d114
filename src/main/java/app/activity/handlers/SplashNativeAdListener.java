/*
 * Adds each loaded native ad to the shared NativeAdStore list, one entry per callback. The
 * activity reference is stored but never read by this class.
 */
package app.activity.handlers;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import app.wallpaper.ui.WallsAdapter;
import utils.NativeAdStore;

public final class SplashNativeAdListener implements NativeAd.OnNativeAdLoadedListener, WallsAdapter.WallsCallback {
    public final Object activity;
    public SplashNativeAdListener(Object activity) { this.activity=activity; }

    @Override public final void onNativeAdLoaded(NativeAd ad) {
        Log.d("SplashActivity","loadNativeAds: called");
        NativeAdStore.nativeAds.add(ad);
    }
}
