package com.elnovo.chaewon_wallpaper.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovo.chaewon_wallpaper.R;

import app.activity.handlers.SplashNativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Launcher screen: asks for the native ads the feed mixes in, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    // How long the splash stays up while the native ads load.
    public static final long SPLASH_MILLIS = 1500;
    /**
     * Up to three native ads come from one request.
     */
    public static final int NATIVE_AD_COUNT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_id))
                .forNativeAd(new SplashNativeAdListener(this))
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), NATIVE_AD_COUNT);
        // The main screen opens after a fixed 1.5 s, whether or not the ads have loaded by then.
        new Handler(Looper.getMainLooper()).postDelayed(this::openMain, SPLASH_MILLIS);
    }

    public void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that Back from the main screen does not return here.
        finish();
    }
}
