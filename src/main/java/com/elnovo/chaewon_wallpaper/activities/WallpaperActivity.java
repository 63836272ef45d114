/*
 * Shows one wallpaper passed as the serialized "pojo" extra and drives its actions. Glide loads
 * the image into bitmap, and a filter result may replace it; download writes that bitmap on a
 * worker thread through ImageSaver, and apply hands it to WallpaperTask with a target number.
 * onCreate calls layout(), bindButtons() and bannerListener() in that order, and IconActivity
 * overrides all three to reuse this flow. continueAfterAd reads the adShownFor flags to finish
 * whichever action an interstitial interrupted.
 */
package com.elnovo.chaewon_wallpaper.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnovo.chaewon_wallpaper.R;

import app.activity.handlers.WallpaperBackListener;
import app.activity.handlers.WallpaperBannerListener;
import app.activity.handlers.WallpaperFavoriteToggle;
import app.activity.handlers.WallpaperFilterLauncher;
import app.activity.handlers.WallpaperOptionOneListener;
import app.activity.handlers.WallpaperOptionThreeListener;
import app.activity.handlers.WallpaperOptionTwoListener;
import app.activity.handlers.WallpaperActivityRef;
import app.activity.handlers.WallpaperPremiumCheck;
import app.activity.handlers.WallpaperRewardDialogListener;
import app.activity.handlers.WallpaperSaveResultRunnable;
import app.activity.handlers.WallpaperStoragePermissionTask;
import app.favorites.FavoritesManager;
import app.model.WallpaperItem;
import app.wallpaper.core.ImageSaver;
import app.wallpaper.core.WallpaperTask;

import databinding.ActivityWallpaperBinding;

import java.util.function.Function;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One wallpaper ("pojo"): favourite, filter, download into Pictures, and apply to the home
 * screen, the lock screen or both. Premium items ask for a rewarded ad first.
 */
public class WallpaperActivity extends AppCompatActivity {
    public ActivityWallpaperBinding binding;
    /**
     * Must be present in the intent: onCreate reads its id, premium flag and imageUrl.
     */
    public WallpaperItem pojo;
    // What download and apply use: the loaded image, or the filtered one once it is back.
    public Bitmap bitmap;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Cleared by continueAfterAd once the download it marks has finished.
     */
    public boolean adShownForDownload;
    /**
     * Cleared by continueAfterAd once the apply it marks has finished.
     */
    public boolean adShownForApply;
    public boolean rewardedForApply;
    /**
     * save copies this into isRewarded when a download starts.
     */
    public boolean rewardedForDownload;
    public boolean isRewarded;
    public boolean adsRemoved;
    /**
     * Set to "Wallpaper applied" by applyWallpaper(type) or "Image saved" by save, and read by
     * onApplyFinished and showResult; a later action overwrites an earlier one.
     */
    public String resultMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built from whatever layout layout() returns, so IconActivity's layout
        // fills the same binding fields.
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater(), layout());
        setContentView(binding.root);
        pojo = (WallpaperItem) getIntent().getSerializableExtra("pojo");

        // The heart is filled when FavoritesManager holds an item with the same id, so the
        // Application must have called FavoritesManager.init before this screen opens.
        binding.favoriteButton.setImageResource(FavoritesManager.getInstance().isFavorite(pojo) ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
        // Runs after the binding exists, because every listener is attached to a binding view.
        bindButtons();

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.adView.addView(bannerAd);
        bannerAd.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
        bannerAd.loadAd(new AdRequest.Builder().build());
        bannerAd.setAdListener(bannerListener());

        // Premium items return early, so interstitialAd stays null for them.
        loadInterstitialAd();

        // Glide delivers the decoded image through the target's callbacks, and showImage stores it
        // as bitmap. Until then bitmap is null, and a download started earlier reports failure.
        Glide.with(this).asBitmap().load(pojo.imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                showImage(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure bitmap stays null, so a later download saves nothing and reports the
                // failed result.
                binding.loadingView.setVisibility(View.GONE);
                Toast.makeText(WallpaperActivity.this, "Failed to load image", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // The icon screen does this screen's work with its own layout, buttons and banner listener.
    protected int layout() {
        return R.layout.activity_wallpaper;
    }

    protected void bindButtons() {
        binding.toolbar.setNavigationOnClickListener(new WallpaperBackListener(this));
        binding.favoriteButton.setOnClickListener(new WallpaperFavoriteToggle(this));
        binding.filterButton.setOnClickListener(new WallpaperFilterLauncher(this));
        binding.downloadButton.setOnClickListener(new WallpaperStoragePermissionTask(this));
        binding.applyButton.setOnClickListener(new WallpaperPremiumCheck(this));
    }

    protected AdListener bannerListener() {
        return new WallpaperBannerListener();
    }

    /**
     * Every later download and apply reads this stored bitmap, so a filtered image replaces the
     * loaded one for both.
     */
    public void showImage(Bitmap image) {
        bitmap = image;
        binding.image.setImageBitmap(image);
        binding.loadingView.setVisibility(View.GONE);
    }

    // The filter screen returns the path of the filtered image (request 123).
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the returned file cannot be decoded, decodeFile gives null and the previous image
        // is kept.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            Bitmap filtered = BitmapFactory.decodeFile(data.getStringExtra("applyBitmapPath"));
            if (filtered != null) {
                showImage(filtered);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1 is the storage permission; a grant starts downloadWallpaper, which
        // IconActivity overrides, and a denial does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadWallpaper();
        }
    }

    // Premium items never show interstitials.
    public void loadInterstitialAd() {
        if (pojo.premium) {
            return;
        }
        InterstitialAd.load(this, getString(R.string.interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // No failure callback is overridden, so a failed load leaves interstitialAd null.
                interstitialAd = ad;
            }
        });
    }

    // After an interstitial closes, the action that showed it is finished.
    public void continueAfterAd() {
        // Apply is checked first; if both flags were set, only the apply finishes and
        // adShownForDownload stays true.
        if (adShownForApply) {
            adShownForApply = false;
            onApplyFinished();
        } else if (adShownForDownload) {
            adShownForDownload = false;
            showResult();
        }
    }

    /**
     * Asks whether to watch a rewarded ad; forDownload tells a download from an apply.
     */
    public static void showRewardDialog(WallpaperActivity activity, boolean forDownload) {
        // The negative button has no listener and only closes the dialog; the positive one
        // receives forDownload to tell a download from an apply.
        new AlertDialog.Builder(activity).setTitle(R.string.download_premium_title)
                .setPositiveButton(R.string.yes_watch, new WallpaperRewardDialogListener(activity, forDownload))
                .setNegativeButton(R.string.no_thanks, null).create().show();
    }

    // Asks where the wallpaper goes.
    public void applyWallpaper() {
        View view = getLayoutInflater().inflate(R.layout.dialog_apply, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Each option has its own listener, and each also receives the dialog.
        view.findViewById(R.id.optionHome).setOnClickListener(new WallpaperOptionOneListener(this, dialog));
        view.findViewById(R.id.optionLock).setOnClickListener(new WallpaperOptionTwoListener(this, dialog));
        view.findViewById(R.id.optionBoth).setOnClickListener(new WallpaperOptionThreeListener(this, dialog));
        dialog.show();
    }

    // 1 home screen, 2 lock screen, 3 both
    public void applyWallpaper(int type) {
        binding.loadingView.setVisibility(View.VISIBLE);
        // The message is set before the task starts, so onApplyFinished can show it when the task
        // calls back.
        resultMessage = "Wallpaper applied";
        new WallpaperTask(this, bitmap, new WallpaperActivityRef(this)).execute(type);
    }

    public void onApplyFinished() {
        binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
    }

    public void downloadWallpaper() {
        // The file name is "wallpaper"; IconActivity saves under "icon" with its own result step.
        save("wallpaper", saved -> new WallpaperSaveResultRunnable(this, saved));
    }

    // Saves the shown image into Pictures off the main thread, then runs the screen's result step.
    public void save(String name, Function<Boolean, Runnable> result) {
        binding.loadingView.setVisibility(View.VISIBLE);
        // Records whether this download was unlocked by a reward at the moment it starts.
        isRewarded = rewardedForDownload;
        resultMessage = "Image saved";
        // The local copy fixes which image is saved, even if a filter result replaces bitmap while
        // the thread runs.
        Bitmap image = bitmap;
        new Thread(() -> {
            // Nothing to save while the image has not loaded.
            boolean saved = image != null && ImageSaver.saveBitmap(this, image, getString(R.string.foloder_name), name);
            // The result Runnable is built on the worker thread but run on the main thread, where
            // it may touch views.
            runOnUiThread(result.apply(saved));
        }).start();
    }

    public void showResult() {
        binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(this, resultMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAd.resume();
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }
}
