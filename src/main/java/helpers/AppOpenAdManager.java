package helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Loads an app open ad and shows it when the app comes back to the foreground. Without a loaded
 * ad, a request starts a load for the next return.
 */
public final class AppOpenAdManager {
    public final String adUnitId;
    public final OnShowAdCompleteListener listener;
    public s3.AppOpenAd appOpenAd;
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
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        s3.AppOpenAd.load(context, adUnitId, new s3.e_2(new s3.e_2.a_2()), new c4.b_2() {
            @Override
            public void m(Object ad) {
                appOpenAd = (s3.AppOpenAd) ad;
                isLoadingAd = false;
            }

            @Override
            public void h(s3.j_2 error) {
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error);
            }
        });
    }

    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            if (activity != null) {
                loadAd(activity);
            }
            return;
        }
        appOpenAd.setFullScreenContentCallback(new s_2() {
            @Override
            public void g() {
                adDone(activity);
            }

            @Override
            public void k(s3.a_2 adError) {
                adDone(activity);
            }
        });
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
