package com.elnovo.chaewon_wallpaper.activities;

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

import app.activity.handlers.IconBannerListener;
import app.activity.handlers.IconCloseListener;
import app.activity.handlers.IconFavoriteToggle;
import app.activity.handlers.IconFilterLauncher;
import app.activity.handlers.IconPreviewLauncher;
import app.activity.handlers.IconSaveRunnable;
import app.activity.handlers.IconStoragePermissionTask;
import app.activity.handlers.IconToastRunnable;
import app.favorites.FavoritesManager;
import app.model.WallpaperItem;
import app.wallpaper.core.ImageSaver;

import databinding.ActivityWallpaperBinding;

import s3.e_2;
import s3.f_2;
import s3.g_2;

/**
 * One icon ("pojo"): favourite, filter, preview on a home screen and download into Pictures.
 * Premium icons ask for a rewarded ad before the download.
 */
public class IconActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    public ActivityWallpaperBinding binding;
    public WallpaperItem pojo;
    public Bitmap bitmap;
    // The filtered file, once the filter screen has returned one.
    public String filePath;
    public g_2 bannerAd;
    public c4.a_2 interstitialAd;
    public boolean adShownForDownload;
    public boolean adShownForApply;
    public boolean rewardedForDownload;
    public boolean isRewarded;
    public String resultMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater(), R.layout.activity_icon);
        setContentView(binding.root);
        pojo = (WallpaperItem) getIntent().getSerializableExtra("pojo");

        binding.toolbar.setNavigationOnClickListener(new IconCloseListener(this));
        binding.favoriteButton.setImageResource(FavoritesManager.getInstance().isFavorite(pojo) ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
        binding.favoriteButton.setOnClickListener(new IconFavoriteToggle(this));
        binding.filterButton.setOnClickListener(new IconFilterLauncher(this));
        binding.previewButton.setOnClickListener(new IconPreviewLauncher(this));
        binding.downloadButton.setOnClickListener(new IconStoragePermissionTask(this));

        bannerAd = new g_2(this);
        bannerAd.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.adView.addView(bannerAd);
        bannerAd.setAdSize(new f_2(-1, 50));
        bannerAd.b(new e_2(new e_2.a_2()));
        bannerAd.setAdListener(new IconBannerListener());

        loadInterstitialAd();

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
                binding.loadingView.setVisibility(View.GONE);
                Toast.makeText(IconActivity.this, "Failed to load image", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showImage(Bitmap image) {
        bitmap = image;
        binding.image.setImageBitmap(image);
        binding.loadingView.setVisibility(View.GONE);
    }

    // The filter screen returns the path of the filtered icon (request 123).
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            Bitmap filtered = BitmapFactory.decodeFile(data.getStringExtra("applyBitmapPath"));
            if (filtered != null) {
                filePath = data.getStringExtra("applyBitmapPath");
                showImage(filtered);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadIcon();
        }
    }

    // Premium icons never show interstitials.
    public void loadInterstitialAd() {
        if (pojo.premium) {
            return;
        }
        c4.a_2.b(this, getString(R.string.interstitial_id), new e_2(new e_2.a_2()), new c4.b_2() {
            @Override
            public void m(Object ad) {
                interstitialAd = (c4.a_2) ad;
            }
        });
    }

    // Icons only download, so an interstitial closes onto the download's result.
    public void continueAfterAd() {
        adShownForDownload = false;
        showResult();
    }

    public void downloadIcon() {
        binding.loadingView.setVisibility(View.VISIBLE);
        isRewarded = rewardedForDownload;
        resultMessage = "Image saved";
        Bitmap image = bitmap;
        new Thread(() -> {
            // Nothing to save while the image has not loaded.
            boolean saved = image != null && ImageSaver.saveBitmap(this, image, getString(R.string.foloder_name), "icon");
            runOnUiThread(new IconSaveRunnable(this, saved));
        }).start();
    }

    public void showResult() {
        runOnUiThread(new IconToastRunnable(this));
    }

    @Override
    protected void onPause() {
        bannerAd.c();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAd.d();
    }

    @Override
    protected void onDestroy() {
        bannerAd.a();
        super.onDestroy();
    }
}
