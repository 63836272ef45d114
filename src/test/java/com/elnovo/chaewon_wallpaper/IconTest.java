/*
 * Tests for the icon screen, opened either from the feed or by open, which passes an item with id
 * 200 and type "icon" for one served file. shown reads the bitmap an ImageView displays, and
 * download taps the download button and waits for a given toast. The tests follow an icon through
 * favouriting, preview and saving; send it through the filter screen and back by activity result;
 * hold a premium save until a reward; and try to save when the image never loaded.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.activities.PreviewActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.activity.handlers.IconAdLoadCallback;
import app.favorites.FavoritesManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class IconTest extends Host {

    public static IconActivity open(String file, boolean premium) {
        return (IconActivity) Host.open(IconActivity.class, 200, "icon", file, premium);
    }

    public static Bitmap shown(ImageView view) {
        // This cast assumes the view holds a BitmapDrawable; any other drawable type throws a
        // ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    public static void download(IconActivity screen, String message) {
        WallpaperTest.click(screen.binding.downloadButton);
        // The exact toast text tells success from failure, and on either outcome the loading view
        // must be hidden afterwards.
        Host.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
    }

    @Test
    public void anIconFromTheFeedIsShownFavouritedPreviewedAndSaved() {
        MainActivity main = FeedTest.startMain();
        WallpaperTest.click(FeedTest.row(main.wallsFragment, "Heart Icon").card);
        IconActivity screen = (IconActivity) Host.next(main);
        Host.waitFor(() -> screen.bitmap != null);
        // Bitmap does not override equals, so this check requires the view to show the very
        // instance the screen holds.
        assertEquals(screen.bitmap, shown(screen.binding.image));

        WallpaperTest.click(screen.binding.favoriteButton);
        assertTrue(FavoritesManager.getInstance().isFavorite(screen.pojo));

        WallpaperTest.click(screen.binding.previewButton);
        PreviewActivity preview = (PreviewActivity) Host.next(screen);
        ImageView icon = preview.findViewById(R.id.icon);
        // The preview loads its icon asynchronously, so the test waits for a drawable before
        // closing the preview.
        Host.waitFor(() -> icon.getDrawable() != null);
        preview.findViewById(R.id.closeButton).performClick();
        assertTrue(preview.isFinishing());

        download(screen, "Image saved");
        // savedImages counts the images saved so far, so exactly one means this download saved
        // once.
        assertEquals(1, WallpaperTest.savedImages());
    }

    @Test
    public void theFilteredIconIsWhatThePreviewShowsAndTheDownloadSaves() {
        IconActivity screen = open("star_icon.png", false);
        Host.waitFor(() -> screen.bitmap != null);
        WallpaperTest.click(screen.binding.filterButton);
        // The filter screen is started for a result, and the intent is kept so it can be handed
        // back below as the request.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("code_icon", started.getStringExtra("caller"));
        FilterActivity filter = (FilterActivity) Host.start(started);
        Host.waitFor(() -> filter.binding.imagesLayout.getChildCount() == 18);
        WallpaperTest.click(filter.binding.applyFilter);
        // Handing the filter's result code and intent back to the icon screen must set filePath to
        // the file the filter wrote.
        Host.returnResult(screen, started, filter);
        String path = new File(screen.getFilesDir(), "images/applied_image.png").getPath();
        assertEquals(path, screen.filePath);

        WallpaperTest.click(screen.binding.previewButton);
        PreviewActivity preview = (PreviewActivity) Host.next(screen);
        // Both the preview and the icon screen's bitmap must match the applied file pixel for
        // pixel, so the filter's output is what gets shown and saved.
        assertTrue(BitmapFactory.decodeFile(path).sameAs(shown(preview.findViewById(R.id.icon))));
        assertTrue(BitmapFactory.decodeFile(path).sameAs(screen.bitmap));
        download(screen, "Image saved");
    }

    @Test
    public void aPremiumIconIsSavedOnlyAfterTheReward() {
        IconActivity screen = open("heart_icon.png", true);
        Host.waitFor(() -> screen.bitmap != null);
        WallpaperTest.click(screen.binding.downloadButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With no ad available, the download stops at this toast, saves nothing and grants no
        // reward.
        Host.waitFor(() -> "Failed to load Ad.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, WallpaperTest.savedImages());
        assertFalse(screen.rewardedForDownload);
        // A rewarded ad handed in by the test itself is watched, and the download goes on.
        new IconAdLoadCallback(screen, true).onAdLoaded(new RewardedAd());
        Host.waitFor(() -> "Image saved".equals(ShadowToast.getTextOfLatestToast()));
        // Once the reward is earned, the pending download runs and saves exactly one image.
        assertEquals(1, WallpaperTest.savedImages());
    }

    @Test
    public void withoutAnImageTheSaveFails() {
        IconActivity screen = open("missing.png", false);
        // No such file is served, so the load fails; the download is then tried on a screen with
        // no bitmap and must report an error without saving.
        Host.waitFor(() -> "Failed to load image".equals(ShadowToast.getTextOfLatestToast()));
        download(screen, "Error while saving image.");
        assertEquals(0, WallpaperTest.savedImages());
    }
}
