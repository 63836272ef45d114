package app.activity.handlers;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.elnovo.chaewon_wallpaper.activities.SplashActivity;

import app.wallpaper.ui.WallsAdapter;
import utils.NativeAdStore;

/**
 * Collects native ads delivered during the splash screen into the shared NativeAdStore list.
 */
public final class SplashNativeAdListener implements NativeAd.OnNativeAdLoadedListener, WallsAdapter.WallsCallback {
    public final Object activity;
    public SplashNativeAdListener(Object activity) { this.activity=activity; }

    /**
     * The held object must be a SplashActivity, or the cast throws.
     */
    @Override public final void onNativeAdLoaded(NativeAd ad) {
        SplashActivity splashActivity=(SplashActivity)this.activity;
        Log.d("SplashActivity","loadNativeAds: called");
        NativeAdStore.nativeAds.add(ad);
    }
}
