/*
 * Shows one wallpaper item's GIF full screen with a bottom banner ad and buttons to save, apply as
 * live wallpaper, favorite and close. onCreate checks every view of the layout, reads the item
 * from the "pojo" extra, starts the banner, loads an interstitial for non-premium items, hands
 * button clicks to separate listener objects and loads the GIF with Glide. Saving ends in saveGif,
 * which copies Glide's cached download into a Downloads subfolder. Applying goes through
 * setLiveWallpaper, which opens the system live wallpaper picker. finish returns the item's id and
 * favorite state, and may first show the interstitial, paced by the click counter kept in
 * Application.
 */
package com.elnovo.chaewon_wallpaper.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnovo.chaewon_wallpaper.Application;
import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.utils.GIFWallpaperService;

import app.favorites.FavoritesManager;
import app.model.WallpaperItem;

import databinding.GifWallpaperBinding;

import helpers.FullScreenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listeners.ActionClickListener;

import pl.droidsonroids.gif.GifImageView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.activity.handlers.GifBannerAdListener;
import app.activity.handlers.GifInterstitialCallback;
import app.activity.handlers.GifWallpaperCloseListener;
import app.activity.handlers.GifWallpaperPermissionTask;
import app.activity.handlers.GifWallpaperRewardDialogListener;
import app.activity.handlers.GifWallpaperSaveListener;
import app.activity.handlers.GifWallpaperScanListener;
import app.activity.handlers.GifWallpaperTask;

/**
 * Holds the shown item, its view binding and the ad state; the loaded interstitial and the two
 * adShown flags together decide in finish whether an ad plays before closing.
 */
public class GifWallpaperActivity extends AppCompatActivity {

    /**
     * If either adShown flag is true, finish skips its interstitial and closes at once.
     */
    public boolean adShownForApply = false;
    public boolean adShownForDownload = false;
    /**
     * Stays null for premium items, because loadInterstitialAd returns early for them, and is set
     * back to null after finish's ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    public GifWallpaperBinding binding;
    public WallpaperItem wallpaperItem;
    public boolean rewardedForApply = false;
    /**
     * Null when onCreate returned early for a missing "pojo" extra, or when no application context
     * was available.
     */
    public AdView bannerAd;

    public boolean rewardedForDownload = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root can be passed to setContentView once every child
        // lookup has succeeded.
        View root = getLayoutInflater().inflate(R.layout.activity_gifwallpaper, null, false);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Each required view is looked up in turn; missingId holds the one being checked
        int missingId = R.id.adView;
        FrameLayout adView = ViewBindings.findChildViewById(root, R.id.adView);
        if (adView != null) {
            missingId = R.id.applyButton;
            LinearLayout applyButton = ViewBindings.findChildViewById(root, R.id.applyButton);
            if (applyButton != null) {
                missingId = R.id.bottomButtonNav;
                // bottomButtonNav and premiumImage are only checked for presence and are not
                // stored in the binding.
                if (ViewBindings.findChildViewById(root, R.id.bottomButtonNav) != null) {
                    missingId = R.id.bottom_shadow;
                    View bottomShadow = ViewBindings.findChildViewById(root, R.id.bottom_shadow);
                    if (bottomShadow != null) {
                        missingId = R.id.favoriteButton;
                        LinearLayout favoriteButton = ViewBindings.findChildViewById(root, R.id.favoriteButton);
                        if (favoriteButton != null) {
                            missingId = R.id.full_progressbar;
                            ProgressBar fullProgressbar = ViewBindings.findChildViewById(root, R.id.full_progressbar);
                            if (fullProgressbar != null) {
                                missingId = R.id.full_view_toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.full_view_toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.heartImage;
                                    ImageView heartImage = ViewBindings.findChildViewById(root, R.id.heartImage);
                                    if (heartImage != null) {
                                        missingId = R.id.photo_view;
                                        GifImageView photoView = ViewBindings.findChildViewById(root, R.id.photo_view);
                                        if (photoView != null) {
                                            missingId = R.id.premiumImage;
                                            if (ViewBindings.findChildViewById(root, R.id.premiumImage) != null) {
                                                missingId = R.id.saveButton;
                                                LinearLayout saveButton = ViewBindings.findChildViewById(root, R.id.saveButton);
                                                if (saveButton != null) {
                                                    missingId = R.id.topArea;
                                                    View topArea = ViewBindings.findChildViewById(root, R.id.topArea);
                                                    if (topArea != null) {
                                                        missingId = R.id.top_shadow;
                                                        View topShadow = ViewBindings.findChildViewById(root, R.id.top_shadow);
                                                        if (topShadow != null) {
                                                            // Reached only when every lookup found its view;
                                                            // otherwise binding stays null and missingId holds
                                                            // the first view that was absent.
                                                            binding = new GifWallpaperBinding(rootLayout, adView, applyButton,
                                                                    bottomShadow, favoriteButton, fullProgressbar, toolbar,
                                                                    heartImage, photoView, saveButton, topArea, topShadow);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            // Example: if favoriteButton is missing, missingId is R.id.favoriteButton and the
            // message carries that view's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(rootLayout);

        // Without the serialized item there is nothing to display, so the screen closes before any
        // ad or Glide work starts.
        if (!getIntent().hasExtra("pojo")) {
            Toast.makeText(this, "Image Not Valid!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        wallpaperItem = (WallpaperItem) this.getIntent().getSerializableExtra("pojo");

        new FullScreenHelper(this);

        if (getApplicationContext() != null) {
            bannerAd = new AdView(getApplicationContext());
            bannerAd.setAdUnitId(getString(R.string.bottom_banner_id));
            binding.adView.addView(bannerAd);

            AdRequest adRequest = new AdRequest.Builder().build();
            // FULL_WIDTH with a height of 50 dp makes the banner span the screen width at a
            // standard banner height.
            AdSize adSize = new AdSize(AdSize.FULL_WIDTH, 50);

            // Both the unit id and the size are set before loadAd is called, as the request needs
            // them.
            bannerAd.setAdSize(adSize);

            bannerAd.loadAd(adRequest);

            bannerAd.setAdListener(new GifBannerAdListener());
        }

        // Must come after wallpaperItem is read, since it checks the item's premium flag.
        loadInterstitialAd();

        // The heart shows its selected icon when the item is already stored as a favorite at open
        // time.
        if (FavoritesManager.getInstance().isFavorite(wallpaperItem)) {
            binding.heartImage.setImageResource(R.drawable.ic_menu_04_sel);
        } else {
            binding.heartImage.setImageResource(R.drawable.ic_menu_04);
        }

        // onRequestPermissionsResult below starts saveGif once the first requested permission is
        // granted.
        binding.saveButton.setOnClickListener(new GifWallpaperPermissionTask(this));

        binding.applyButton.setOnClickListener(new GifWallpaperTask(this));

        binding.favoriteButton.setOnClickListener(new ActionClickListener(1, this));

        binding.fullViewToolbar.setNavigationOnClickListener(new GifWallpaperCloseListener(this));

        // The premium badge is made visible only for premium items; for others it keeps its layout
        // visibility.
        if(wallpaperItem.premium) {
            findViewById(R.id.premiumImage).setVisibility(View.VISIBLE);
        }

        // The tag records whether the GIF has finished loading: false here, set to true in
        // onResourceReady.
        binding.photoView.setTag(false);

        Glide.with(GifWallpaperActivity.this).asGif().load(wallpaperItem.imageUrl).listener(new RequestListener<GifDrawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning true tells Glide the failure is handled, and the screen closes, since
                // there is nothing to show.
                Toast.makeText(GifWallpaperActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                GifWallpaperActivity.this.finish();
                return true;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide go on and hand the drawable to the photo view target
                // as well.
                binding.photoView.setImageDrawable(resource);
                binding.photoView.setTag(true);
                binding.fullProgressbar.setVisibility(View.GONE);
                return false;
            }
        }).into(binding.photoView);
    }

    /**
     * forDownload is passed to the reward dialog listener to tell a save from an apply.
     */
    public static void showPremiumDialog(GifWallpaperActivity activity, boolean forDownload) {
        // The negative button has no listener, so declining only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.download_premium_title)
                .setPositiveButton(R.string.yes_watch, new GifWallpaperRewardDialogListener(activity, forDownload)).setNegativeButton(R.string.no_thanks, null).create().show();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
    }

    /**
     * First loads the item as a generic Drawable only to check whether it decodes as a GIF
     * (GifDrawable). Only then does it download the file for the live wallpaper service and open the
     * system live wallpaper picker.
     */
    public void setLiveWallpaper() {
        RequestBuilder<Drawable> builder = Glide.with(GifWallpaperActivity.this).asDrawable();
        builder = builder.load(wallpaperItem.imageUrl).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Toast.makeText(GifWallpaperActivity.this, "Failed to load image", Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    // Naming GIFWallpaperService points the system picker at this app's live
                    // wallpaper.
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(GifWallpaperActivity.this, GIFWallpaperService.class));
                    // The file download runs in the background while the picker opens;
                    // GifWallpaperSaveListener receives the cached file once it is ready.
                    RequestBuilder<File> gifBuilder = Glide.with(binding.photoView.getContext()).downloadOnly().load(wallpaperItem.imageUrl).listener(new GifWallpaperSaveListener(GifWallpaperActivity.this));
                    gifBuilder.preload();
                    startActivity(intent);
                } else {
                    Toast.makeText(GifWallpaperActivity.this, "Wallpaper application not possible", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        // Preloading calls the listener back on the main thread, where the toasts can show.
        builder.preload();
    }

    /**
     * Downloads the GIF as a cached file and copies it into Downloads/<folderName>, using a
     * timestamped name such as name_20240101_120000.gif.
     */
    public void saveGif() {
        RequestBuilder<File> requestBuilder = Glide.with(binding.photoView.getContext()).downloadOnly().load(wallpaperItem.imageUrl).listener(new RequestListener<File>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object url, Target<File> target, DataSource dataSource, boolean isFirstResource) {

                // The folder name serves both as the subfolder under Downloads and as the prefix
                // of the saved file's name.
                String folderName = getResources().getString(R.string.foloder_name);
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);

                boolean success = true;
                // mkdirs only runs when the folder is missing; if it fails, outFile stays null and
                // nothing is copied, but the interstitial step below still runs.
                if (!directory.exists()) {
                    success = directory.mkdirs();
                }

                File outFile = null;
                if (success) {
                    // Names have one-second resolution, so two saves within the same second get
                    // the same name and the second overwrites the first.
                    String currentDateAndTime = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    String wallpaperName = folderName + "_" + currentDateAndTime + ".gif";

                    outFile = new File(directory.getPath() + File.separator + wallpaperName);
                }

                if (outFile != null) {
                    // The streams are closed even when the copy fails midway.
                    try (FileInputStream in = new FileInputStream(resource);
                         FileOutputStream out = new FileOutputStream(outFile)) {

                        // Copies in 1 KB chunks until read returns -1 at end of file; the last
                        // chunk may be shorter, for example a 2500-byte file is written as 1024,
                        // 1024 and 452 bytes.
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        // Closing here, before the scan, makes sure the copy is complete on disk
                        // when the media scanner reads it; the second close from
                        // try-with-resources does nothing.
                        out.close();
                        in.close();

                        // Scanning registers the new file with the media store so gallery apps can
                        // list it; the scan listener is called when the scan ends.
                        MediaScannerConnection.scanFile(
                                binding.photoView.getContext(),
                                new String[]{outFile.getAbsolutePath()},
                                null,
                                new GifWallpaperScanListener(GifWallpaperActivity.this));

                    } catch (FileNotFoundException e) {
                        // FileNotFoundException is a subclass of IOException and must be caught
                        // first; both cases show the same error toast.
                        e.printStackTrace();
                        Toast.makeText(GifWallpaperActivity.this, "Error while saving image.", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(GifWallpaperActivity.this, "Error while saving image.", Toast.LENGTH_SHORT).show();
                    }
                }

                // This always runs after a successful download, no matter the click count. It does
                // not set adShownForApply.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new GifInterstitialCallback(GifWallpaperActivity.this));
                    interstitialAd.show(GifWallpaperActivity.this);
                }

                // Returning false lets Glide finish its normal handling of the downloaded file.
                return false;
            }
        });

        requestBuilder.preload();
    }

    public void loadInterstitialAd() {
        // Premium items never get an interstitial, so finish and saveGif find interstitialAd null
        // for them.
        if (wallpaperItem.premium) {
            return;
        }

        String interstitialId = getString(R.string.interstitial_id);

        InterstitialAd.load(
                this, interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                        // Only the success callback is overridden; if loading fails,
                        // interstitialAd stays null and the screens close without an ad.
                        interstitialAd = loadedInterstitialAd;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; an empty array, as from a cancelled request, does
        // nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveGif();
        }
    }

    @Override
    public void finish() {
        // Logs whether an interstitial is currently loaded.
        Log.d("GifWallpaperActivity", "finish: called -> " + (interstitialAd != null));
        // The result is set before the screen finishes, as it is delivered then.
        if (wallpaperItem != null) {
            // The starting screen receives the item's id and whether it is a favorite now, which
            // the user may have changed on this screen.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("id", wallpaperItem.id);
            returnIntent.putExtra("fav", FavoritesManager.getInstance().isFavorite(wallpaperItem));

            setResult(Activity.RESULT_OK, returnIntent);
        }
        if (!(getApplication() instanceof Application)) {
            super.finish();
        }
        Application app = (Application) getApplication();

        // canShowInterstitial is evaluated last, so the shared counter only grows when an ad is
        // loaded and neither flag is set. Example: with a limit of 5 the counter starts at 3, so
        // the first such exit makes it 4 (no ad) and the second makes it 5 (ad shown).
        if (interstitialAd != null && !adShownForApply && !adShownForDownload && app.canShowInterstitial()) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("MyApplication", "interstitialShown: called");
                    // Resetting the shared counter to 0 means the next ad needs the full number of
                    // exits.
                    app.clickCount = 0;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad before calling finish again sends the re-entered finish to
                    // the else branch, which really closes the screen.
                    interstitialAd = null;
                    GifWallpaperActivity.this.finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitialAd = null;
                    GifWallpaperActivity.this.finish();
                }
            });
            interstitialAd.show(this);
        } else {
            // No ad was due, so the screen closes at once.
            super.finish();
        }
    }

    public void emptyAction() {
    }
}
