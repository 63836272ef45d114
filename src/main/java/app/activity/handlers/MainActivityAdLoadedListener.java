package app.activity.handlers;

import com.google.android.gms.internal.ads.e30;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;

/**
 * Stores each native ad delivered by the ad loader on the main activity, replacing any earlier
 * one.
 */
public final class MainActivityAdLoadedListener implements g4.b_2.c_2 {
    public final MainActivity activity;
    public MainActivityAdLoadedListener(MainActivity activity) { this.activity=activity; }
    @Override public final void a(e30 unifiedNativeAd) { activity.nativeAd=unifiedNativeAd; }
}
