/*
 * Exercises the single-wallpaper screen. A feed wallpaper is shown, favourited, saved to
 * MediaStore and applied to home, lock or both. A filter round trip must deliver the filtered
 * image that then gets applied. A premium image stays locked until a rewarded ad grants its
 * reward. A missing image makes both apply and save fail. The click helper advances the clock
 * before each press. The apply helper then picks an option in the latest dialog and waits for the
 * loading view to hide.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.activity.handlers.WallpaperAdLoadCallback;
import app.favorites.FavoritesManager;

/**
 * Native graphics mode gives the bitmaps real pixel data, which getPixel, decodeStream and sameAs
 * compare below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class WallpaperTest extends Host {
    /**
     * Both the save check and savedImages count rows in this primary external images collection.
     */
    public static final Uri IMAGES = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

    public static WallpaperActivity open(String file, boolean premium) {
        // Opens the wallpaper screen on the named image file. Passing true for premium gives the
        // locked case.
        return (WallpaperActivity) Host.open(WallpaperActivity.class, 100, null, file, premium);
    }

    public static void click(View view) {
        // Moving the clock 1001 ms ahead before every press keeps any two clicks in a test more
        // than a second apart.
        Host.pass(1001);
        view.performClick();
    }

    public static void apply(WallpaperActivity screen, int option) {
        click(screen.binding.applyButton);
        // The option is a view id inside the dialog the apply button just opened, such as
        // R.id.optionHome.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(option).performClick();
        // The loading view hiding marks the end of the apply work, so the toast and wallpaper ids
        // are read only after it.
        Host.waitFor(() -> screen.binding.loadingView.getVisibility() == View.GONE);
    }

    public static int wallpaperId(int which) {
        // The id a WallpaperManager reports for a target changes whenever that target is set.
        // Comparing ids before and after an apply shows which targets changed.
        return WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperId(which);
    }

    public static int savedImages() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(IMAGES, null, null, null, null)) {
            // A null cursor counts as no saved images.
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    @Test
    public void aWallpaperFromTheFeedIsShownFavouritedSavedAndApplied() throws Exception {
        MainActivity main = FeedTest.startMain();
        click(FeedTest.row(main.wallsFragment, "Blue Sky").card);
        WallpaperActivity screen = (WallpaperActivity) Host.next(main);
        // The bitmap loads asynchronously. Its pixel at (5, 5) is kept to compare with the saved
        // file.
        Host.waitFor(() -> screen.bitmap != null);
        int blue = screen.bitmap.getPixel(5, 5);
        // The image view must show the very same Bitmap object the screen holds.
        assertEquals(screen.bitmap, ((android.graphics.drawable.BitmapDrawable) screen.binding.image.getDrawable()).getBitmap());

        click(screen.binding.favoriteButton);
        assertTrue(FavoritesManager.getInstance().isFavorite(screen.pojo));

        click(screen.binding.downloadButton);
        Host.waitFor(() -> screen.binding.loadingView.getVisibility() == View.GONE);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = main.getContentResolver().query(IMAGES, new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            try (InputStream in = main.getContentResolver().openInputStream(Uri.withAppendedPath(IMAGES, cursor.getString(0)))) {
                int saved = BitmapFactory.decodeStream(in).getPixel(5, 5);
                // Red and blue may each differ by less than 8 after saving. A shown blue of 200
                // passes with a saved 195 and fails with 192.
                assertTrue(Math.abs(Color.blue(saved) - Color.blue(blue)) < 8 && Math.abs(Color.red(saved) - Color.red(blue)) < 8);
            }
        }

        // Each row holds an option id, whether the home id should change, and whether the lock id
        // should change. optionLock {0, 1} expects the home id unchanged and a new lock id.
        int[][] expected = {{R.id.optionHome, 1, 0}, {R.id.optionLock, 0, 1}, {R.id.optionBoth, 1, 1}};
        for (int[] option : expected) {
            // The ids are reread on every pass because the previous option has already changed
            // them.
            int home = wallpaperId(WallpaperManager.FLAG_SYSTEM);
            int lock = wallpaperId(WallpaperManager.FLAG_LOCK);
            apply(screen, option[0]);
            assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast());
            assertEquals(option[1] == 1, home != wallpaperId(WallpaperManager.FLAG_SYSTEM));
            assertEquals(option[2] == 1, lock != wallpaperId(WallpaperManager.FLAG_LOCK));
        }
    }

    @Test
    public void theFilteredImageComesBackAndIsTheOneApplied() {
        WallpaperActivity screen = open("forest.png", false);
        Host.waitFor(() -> screen.bitmap != null);
        click(screen.binding.filterButton);
        // The filter screen is started for a result with a caller extra of code_wall.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("code_wall", started.getStringExtra("caller"));
        FilterActivity filter = (FilterActivity) Host.start(started);
        // The applyFilter click waits until the image layout holds 18 children.
        Host.waitFor(() -> filter.binding.imagesLayout.getChildCount() == 18);
        click(filter.binding.applyFilter);
        assertTrue(filter.isFinishing());
        Host.returnResult(screen, started, filter);
        // After the result comes back, the file images/applied_image.png must equal the screen's
        // bitmap pixel for pixel. It must also equal the bitmap later set as the home wallpaper.
        Bitmap filtered = BitmapFactory.decodeFile(new File(screen.getFilesDir(), "images/applied_image.png").getPath());
        assertTrue(filtered.sameAs(screen.bitmap));
        apply(screen, R.id.optionHome);
        Bitmap home = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(filtered.sameAs(home));
    }

    @Test
    public void aPremiumWallpaperStaysLockedUntilTheRewardIsGranted() {
        WallpaperActivity screen = open("night_city.png", true);
        Host.waitFor(() -> screen.bitmap != null);
        int home = wallpaperId(WallpaperManager.FLAG_SYSTEM);
        // For a premium image, both apply and download ask first. RewardedAd.load only ever
        // reports a failed load, so each confirmed request ends with the failed-ad toast.
        for (View button : new View[]{screen.binding.applyButton, screen.binding.downloadButton}) {
            click(button);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Host.waitFor(() -> "Failed to load Ad.".equals(ShadowToast.getTextOfLatestToast()));
            // The toasts are cleared so the second round's wait cannot be met by the first round's
            // toast.
            ShadowToast.reset();
        }
        assertEquals(home, wallpaperId(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, savedImages());
        // With the ad failing, nothing was applied or saved and rewardedForApply stays false.
        assertFalse(screen.rewardedForApply);
        // A rewarded ad handed in by the test itself is watched, and the apply goes on.
        new WallpaperAdLoadCallback(screen, false).onAdLoaded(new RewardedAd());
        assertTrue(screen.rewardedForApply);
        // Once the reward is granted the options dialog is up, so the home option is clicked
        // without pressing apply again.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.optionHome).performClick();
        Host.waitFor(() -> screen.binding.loadingView.getVisibility() == View.GONE);
        assertNotEquals(home, wallpaperId(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void withoutAnImageApplyAndSaveFail() {
        WallpaperActivity screen = open("missing.png", false);
        // The missing file's failed-load toast is awaited first, so the screen has no bitmap when
        // apply and save run.
        Host.waitFor(() -> "Failed to load image".equals(ShadowToast.getTextOfLatestToast()));
        apply(screen, R.id.optionBoth);
        assertEquals("Failed to apply wallpaper", ShadowToast.getTextOfLatestToast());
        click(screen.binding.downloadButton);
        Host.waitFor(() -> "Error while saving image.".equals(ShadowToast.getTextOfLatestToast()));
        // The failed save leaves the images collection empty.
        assertEquals(0, savedImages());
    }
}
