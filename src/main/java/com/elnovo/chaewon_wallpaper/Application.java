package com.elnovo.chaewon_wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.favorites.FavoritesManager;

import io.realm.Realm;

import callbacks.AdsInitListener;

import api.ApiClient;

import com.google.android.gms.ads.MobileAds;

import helpers.AppOpenAdManager;

/**
 * Registers itself for activity callbacks and implements DefaultLifecycleObserver so onStart runs when the app returns
 * to the foreground, showing an app open ad over the last tracked activity.
 */
public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public int clickCount;
    public int interstitialClickLimit;

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        interstitialClickLimit = getResources().getInteger(R.integer.interstitial_after_clicks);
        // Start two clicks short of the limit so an interstitial comes up early
        clickCount = interstitialClickLimit - 2;

        Realm.init(this);
        FavoritesManager.init(this);
        ApiClient.init(this);

        MobileAds.initialize(this, new AdsInitListener());

        // Registers this as an observer so onStart below gets called.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager(getString(R.string.open_app_ad_id), new AppOpenAdManager.OnShowAdCompleteListener() {
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Keep the activity that was in front before an app open ad took over
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // currentActivity can still be null if no activity has started yet.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    /**
     * Every call counts as a click, even when no ad is shown afterwards. It returns true from the
     * limit onward until another part of the code resets clickCount.
     */
    public boolean canShowInterstitial() {
        clickCount += 1;
        Log.d("MyApplication", "canShowInterstitial: " + clickCount);
        return clickCount >= interstitialClickLimit;
    }
}
