package com.elnovo.chaewon_wallpaper.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.CategoryFragment;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;
import com.google.android.gms.internal.ads.e30;

import java.util.concurrent.atomic.AtomicBoolean;

import app.activity.handlers.MainActivityAdLoadedListener;
import app.activity.handlers.MainActivityCallback;
import app.activity.handlers.MainActivityWallsCallback;
import app.activity.handlers.MainBannerAdListener;

import r6.ConsentInformation;
import r6.ConsentRequestParameters;
import r6.UserMessagingPlatform;

import s3.AdLoader;
import s3.AdRequest;
import s3.AdSize;
import s3.AdView;

/**
 * Main screen: asks for consent, then hosts the feed, categories, favourites and settings tabs
 * above a banner.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    public ConsentInformation consentInformation;
    public e30 nativeAd;
    public AdView adView;
    public WallsFragment wallsFragment;
    public CategoryFragment categoryFragment;
    public WallsFragment favoritesFragment;
    public SettingsFragment settingsFragment;
    public Fragment[] tabFragments;
    public View[] tabs;
    public int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are built anew each time rather than restored.
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new MainActivityCallback(this),
                error -> Log.w("MainActivity", String.format("%s: %s", error.a, error.b)));

        new AdLoader.Builder(this, getString(R.string.native_ad_id))
                .forNativeAd(new MainActivityAdLoadedListener(this))
                .build()
                .loadAds(new AdRequest.Builder().build(), 1);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        ((FrameLayout) findViewById(R.id.adView)).addView(adView);
        adView.setAdSize(new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, 50));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new MainBannerAdListener());

        wallsFragment = new WallsFragment();
        wallsFragment.listener = new MainActivityWallsCallback(this);
        categoryFragment = new CategoryFragment();
        favoritesFragment = new WallsFragment();
        settingsFragment = new SettingsFragment();
        tabFragments = new Fragment[]{wallsFragment, categoryFragment, favoritesFragment, settingsFragment};
        tabs = new View[]{findViewById(R.id.tab_walls), findViewById(R.id.tab_categories),
                findViewById(R.id.tab_favorites), findViewById(R.id.tab_settings)};
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.commitNow();
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    // The lists load once the fragments have their views, which they get in onStart.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        wallsFragment.loadWallpapers(0, null);
        favoritesFragment.loadWallpapers(2, null);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    public void showTab(int index) {
        currentTab = index;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(tabFragments[i]);
            } else {
                transaction.hide(tabFragments[i]);
            }
        }
        transaction.commitNow();
        if (tabFragments[index] == favoritesFragment && favoritesFragment.adapter != null) {
            favoritesFragment.refresh();
        }
    }

    // Hearts may have changed on a wallpaper screen, so the lists are rebound on return.
    @Override
    protected void onResume() {
        super.onResume();
        adView.d();
        wallsFragment.refresh();
        favoritesFragment.refresh();
    }

    @Override
    protected void onPause() {
        adView.c();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adView.a();
        super.onDestroy();
    }
}
