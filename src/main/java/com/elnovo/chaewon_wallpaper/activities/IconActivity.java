package com.elnovo.chaewon_wallpaper.activities;

import android.content.Intent;

import com.elnovo.chaewon_wallpaper.R;
import com.google.android.gms.ads.AdListener;

import app.activity.handlers.IconBannerListener;
import app.activity.handlers.IconCloseListener;
import app.activity.handlers.IconFavoriteToggle;
import app.activity.handlers.IconFilterLauncher;
import app.activity.handlers.IconPreviewLauncher;
import app.activity.handlers.IconSaveRunnable;
import app.activity.handlers.IconStoragePermissionTask;
import app.activity.handlers.IconToastRunnable;

/**
 * One icon ("pojo"): favourite, filter, preview on a home screen and download into Pictures.
 * Premium icons ask for a rewarded ad before the download. It loads, shows and saves its image
 * as the wallpaper screen does.
 */
public class IconActivity extends WallpaperActivity {
    // The filtered file, once the filter screen has returned one.
    public String filePath;

    @Override
    protected int layout() {
        return R.layout.activity_icon;
    }

    @Override
    protected void bindButtons() {
        binding.toolbar.setNavigationOnClickListener(new IconCloseListener(this));
        binding.favoriteButton.setOnClickListener(new IconFavoriteToggle(this));
        binding.filterButton.setOnClickListener(new IconFilterLauncher(this));
        binding.previewButton.setOnClickListener(new IconPreviewLauncher(this));
        binding.downloadButton.setOnClickListener(new IconStoragePermissionTask(this));
    }

    @Override
    protected AdListener bannerListener() {
        return new IconBannerListener();
    }

    // The preview and the download then use the filtered file (request 123).
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super also decodes and shows the filtered image. The path is kept as well so the preview
        // can open the filtered file.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            filePath = data.getStringExtra("applyBitmapPath");
        }
    }

    // A granted storage permission downloads the icon.
    @Override
    public void downloadWallpaper() {
        // The permission result in the parent calls this, so a grant saves an icon rather than a
        // wallpaper.
        downloadIcon();
    }

    public void downloadIcon() {
        // Saved under the name "icon". IconSaveRunnable gets the outcome on the main thread.
        save("icon", saved -> new IconSaveRunnable(this, saved));
    }

    // Icons only download, so an interstitial closes onto the download's result.
    @Override
    public void continueAfterAd() {
        // Only the download flag is cleared, because this screen never sets adShownForApply.
        adShownForDownload = false;
        showResult();
    }

    @Override
    public void showResult() {
        // runOnUiThread runs at once when already on the main thread, and posts otherwise.
        runOnUiThread(new IconToastRunnable(this));
    }
}
