/*
 * Settings screen that shows the app version, a push-message switch, a banner ad and several
 * action rows. onCreateView only inflates and binds the layout. onResume runs each time the screen
 * becomes visible: it redraws the switch from shared preferences, adds a banner, writes the
 * version label and attaches the row listeners, each given this fragment. onPause removes and
 * destroys the banner created by onResume, so the two calls must stay paired.
 */
package com.elnovo.chaewon_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import databinding.SettingsBinding;

import com.elnovo.chaewon_wallpaper.R;

import listeners.MoreAppsClickListener;
import listeners.PolicyClickListener;
import listeners.ReviewClickListener;
import listeners.SettingsBannerListener;
import listeners.ShareClickListener;
import listeners.SuggestionClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.activity.handlers.SwitchClickListener;

public class SettingsFragment extends Fragment {
    /**
     * Set in onCreateView; onResume, onPause and updatePushSwitch all use it without a null check.
     */
    public SettingsBinding binding;
    public AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        binding = SettingsBinding.bind(v);
        return v;
    }

    /**
     * Everything here runs on each resume, so every return to the screen adds a new banner to the
     * container (onPause takes the last one away) and rebinds the click listeners.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        updatePushSwitch();
        if (getActivity() != null) {
            adView = new AdView(getActivity());
            adView.setAdUnitId(getString(R.string.bottom_banner_id));
            binding.adView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
            adView.loadAd(adRequest);
            adView.setAdListener(new SettingsBannerListener());
        }

        // If the lookup of this app's own package fails, pInfo stays null, the version becomes
        // empty and the label reads just "v".
        PackageInfo pInfo = null;
        try {
            // getContext is used without a null check here, so this only works while the fragment
            // is attached.
            pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a versionName of 1.2 produces the label v1.2.
        String version = pInfo != null ? pInfo.versionName : "";
        binding.version.setText("v" + version);
        binding.moreApps.setOnClickListener(new MoreAppsClickListener(this));
        binding.review.setOnClickListener(new ReviewClickListener(this));
        binding.share.setOnClickListener(new ShareClickListener(this));
        binding.suggestion.setOnClickListener(new SuggestionClickListener(this));
        binding.pushSwitch.setOnClickListener(new SwitchClickListener(1, this));
        binding.policy.setOnClickListener(new PolicyClickListener(this));
    }

    @Override
    public void onPause() {
        // adView is null only when the activity was missing at every resume so far; in that case
        // there is nothing to remove.
        if (adView != null) {
            binding.adView.removeView(adView);
            // Destroys the banner, as the other screens do with theirs.
            adView.destroy();
        }
        // The banner is detached and destroyed before the base class pauses.
        super.onPause();
    }


    /**
     * Reads PUSH_MESSAGE_KEY from the private rebuild_preference file. A missing key counts as on,
     * so the switch shows on until a false value is stored. The icon is the only thing changed.
     */
    public void updatePushSwitch() {
        SharedPreferences prefs = getContext().getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
        boolean isOn = prefs.getBoolean("PUSH_MESSAGE_KEY", true);
        if (isOn) {
            binding.pushSwitch.setImageResource(R.drawable.ic_switch_on);
        } else {
            binding.pushSwitch.setImageResource(R.drawable.ic_switch_off);
        }
    }
}
