/*
 * Builds the main screen: it starts a consent info update, asks for one native ad, places a
 * full-width bottom banner, and adds four tab fragments to one container. Tabs switch by show and
 * hide rather than replace, so each fragment keeps its view and list while hidden. Two tabs use
 * the same WallsFragment class and differ only in the mode number passed to loadWallpapers in
 * onPostCreate. The tabs and tabFragments arrays are paired by index, so their orders must match.
 */
package com.elnovo.chaewon_wallpaper.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.CategoryFragment;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.activity.handlers.MainActivityAdLoadedListener;
import app.activity.handlers.MainActivityCallback;
import app.activity.handlers.MainActivityWallsCallback;
import app.activity.handlers.MainBannerAdListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Main screen: asks for consent, then hosts the feed, categories, favourites and settings tabs
 * above a banner.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    public ConsentInformation consentInformation;
    public NativeAd nativeAd;
    public AdView adView;
    public WallsFragment wallsFragment;
    public CategoryFragment categoryFragment;
    public WallsFragment favoritesFragment;
    public SettingsFragment settingsFragment;
    public Fragment[] tabFragments;
    public View[] tabs;
    public int currentTab;

    /**
     * Passing null to super.onCreate keeps the fragment manager from restoring earlier tab
     * fragments, which would otherwise sit beside the four added here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are built anew each time rather than restored.
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // A successful update goes to MainActivityCallback, which holds this activity; a failure
        // is only logged as "code: message", and nothing retries it.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new MainActivityCallback(this),
                error -> Log.w("MainActivity", String.format("%s: %s", error.getErrorCode(), error.getMessage())));

        // Asks for a single native ad, and each loaded ad is handed to
        // MainActivityAdLoadedListener.
        new AdLoader.Builder(this, getString(R.string.native_ad_id))
                .forNativeAd(new MainActivityAdLoadedListener(this))
                .build()
                .loadAds(new AdRequest.Builder().build(), 1);

        // The unit id and the size are set before loadAd, as AdView requires; FULL_WIDTH with
        // height 50 spans the screen.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        ((FrameLayout) findViewById(R.id.adView)).addView(adView);
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new MainBannerAdListener());

        wallsFragment = new WallsFragment();
        // Only the feed fragment gets a listener; the favourites and category fragments have none.
        wallsFragment.listener = new MainActivityWallsCallback(this);
        categoryFragment = new CategoryFragment();
        favoritesFragment = new WallsFragment();
        settingsFragment = new SettingsFragment();
        // Index 0 is the feed, 1 categories, 2 favourites and 3 settings, matching the tab views
        // on the next line.
        tabFragments = new Fragment[]{wallsFragment, categoryFragment, favoritesFragment, settingsFragment};
        tabs = new View[]{findViewById(R.id.tab_walls), findViewById(R.id.tab_categories),
                findViewById(R.id.tab_favorites), findViewById(R.id.tab_settings)};
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            transaction.add(R.id.fragment_container, fragment);
        }
        // commitNow runs the adds at once, so showTab(0) can show and hide all four fragments
        // straight away.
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
        // Mode 0 loads the feed and mode 2 loads the favourites; neither needs a category, so both
        // pass null.
        wallsFragment.loadWallpapers(0, null);
        favoritesFragment.loadWallpapers(2, null);
    }

    @Override
    public void onClick(View v) {
        // Every tab is compared without breaking out of the loop; only the clicked view matches,
        // so exactly one showTab runs.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /**
     * Marks only the chosen tab view as selected, shows its fragment and hides the other three in
     * one transaction. For example, showTab(2) selects tab_favorites, shows favoritesFragment and
     * hides the feed, categories and settings.
     */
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
        // The favourites list is rebound only once it has an adapter, so favourites added on
        // another screen appear when this tab opens.
        if (tabFragments[index] == favoritesFragment && favoritesFragment.adapter != null) {
            favoritesFragment.refresh();
        }
    }

    // Hearts may have changed on a wallpaper screen, so the lists are rebound on return.
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed here and paused in onPause, so it follows the screen's visibility.
        adView.resume();
        wallsFragment.refresh();
        favoritesFragment.refresh();
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy, which ends its use with this screen.
        adView.destroy();
        super.onDestroy();
    }
}
