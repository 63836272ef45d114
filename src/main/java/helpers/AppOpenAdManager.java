/*
 * Holds at most one app open ad: loadAd fetches it, showAdIfAvailable puts it over an activity,
 * and adDone drops it and fetches the next. isLoadingAd blocks a second request while one is
 * pending, and isShowingAd blocks a second show while one is up. The listener hears of each
 * finished attempt, whether an ad showed or none was ready.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app open ad and shows it when the app comes back to the foreground. Without a loaded
 * ad, a request starts a load for the next return.
 */
public final class AppOpenAdManager {
    public final String adUnitId;
    public final OnShowAdCompleteListener listener;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public interface OnShowAdCompleteListener {
        default void onShowAdComplete() {
        }
    }

    public AppOpenAdManager(String adUnitId, OnShowAdCompleteListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(Context context) {
        // Returns when a request is pending or an unused ad is held, so repeated calls start at
        // most one request at a time.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error);
            }
        });
    }

    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        // With no ad ready, the caller is released at once and a load starts for the next time; a
        // null activity skips only the load.
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            if (activity != null) {
                loadAd(activity);
            }
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adDone(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                adDone(activity);
            }
        });
        // Set before show, so a call arriving while the ad is on screen returns early; adDone
        // clears it.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    // After the ad closes or fails to show, the next one is loaded.
    public void adDone(Activity activity) {
        appOpenAd = null;
        isShowingAd = false;
        listener.onShowAdComplete();
        loadAd(activity);
    }
}
