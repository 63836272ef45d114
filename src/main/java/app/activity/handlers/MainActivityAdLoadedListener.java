/*
 * Stores each native ad that finishes loading in the main activity's nativeAd field, so a later ad
 * replaces the earlier reference.
 */
package app.activity.handlers;

import com.google.android.gms.ads.nativead.NativeAd;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;

public final class MainActivityAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    public MainActivityAdLoadedListener(MainActivity activity) { this.activity=activity; }
    @Override public final void onNativeAdLoaded(NativeAd unifiedNativeAd) { activity.nativeAd=unifiedNativeAd; }
}
