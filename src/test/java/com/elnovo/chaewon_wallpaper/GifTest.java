/*
 * Tests for the GIF wallpaper screen, opened either from the feed or by open, which passes an item
 * with id 300 and type "gif" for one served file. The main test follows one GIF from the feed
 * through favouriting, saving, the media scanner's callback, setting it as live wallpaper, and
 * drawing frames in the wallpaper service's engine, then checks the result handed back when the
 * screen is left. The other tests cover a premium GIF whose reward ad fails to load, a save
 * blocked by a file in the folder's place, a GIF that fails to load, and an image that is not a
 * GIF.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.utils.GIFWallpaperService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.activity.handlers.GifWallpaperScanListener;
import app.favorites.FavoritesManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class GifTest extends Host {
    /**
     * This is the file the local server serves as sparkle.gif, read here to compare bytes with
     * what the app writes.
     */
    public static final File SPARKLE = new File("stubs/server/data/sparkle.gif");


    /**
     * The premium flag decides whether saving and applying first ask for a rewarded ad.
     */
    public static GifWallpaperActivity open(String file, boolean premium) {
        return (GifWallpaperActivity) Host.open(GifWallpaperActivity.class, 300, "gif", file, premium);
    }

    @Test
    public void aGifFromTheFeedPlaysIsFavouritedSavedAndSetAsLiveWallpaper() throws Exception {
        MainActivity main = FeedTest.startMain();
        // FeedTest.row finds the feed row labelled "Sparkle", and tapping its card starts this
        // screen.
        WallpaperTest.click(FeedTest.row(main.wallsFragment, "Sparkle").card);
        GifWallpaperActivity screen = (GifWallpaperActivity) Host.next(main);
        // The tests treat a TRUE tag on photoView as the sign that the GIF has loaded, and wait on
        // it before checking the drawable and the spinner.
        Host.waitFor(() -> Boolean.TRUE.equals(screen.binding.photoView.getTag()));
        assertTrue(screen.binding.photoView.getDrawable() instanceof GifDrawable);
        assertEquals(View.GONE, screen.binding.fullProgressbar.getVisibility());

        WallpaperTest.click(screen.binding.favoriteButton);
        assertTrue(FavoritesManager.getInstance().isFavorite(screen.wallpaperItem));
        // After favouriting, the heart must show the drawable created from the selected resource.
        assertEquals(R.drawable.ic_menu_04_sel, shadowOf(screen.binding.heartImage.getDrawable()).getCreatedFromResId());

        WallpaperTest.click(screen.binding.saveButton);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ChaewonWallpaper");
        // The save runs off the main thread, so the test waits until the shadow media scanner has
        // recorded a path.
        Host.waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(folder, saved.getParentFile());
        // Byte-for-byte equality shows that the save copies the served file unchanged rather than
        // re-encoding it.
        assertArrayEquals(Files.readAllBytes(SPARKLE.toPath()), Files.readAllBytes(saved.toPath()));
        // The media scanner reports back on a binder thread, as it does on a phone.
        Thread scanner = new Thread(() -> new GifWallpaperScanListener(screen).onScanCompleted(saved.getPath(), null));
        scanner.start();
        // The join makes sure the callback has posted its work before waitFor idles the main
        // looper to show the toast.
        scanner.join();
        Host.waitFor(() -> "Image Downloaded".equals(ShadowToast.getTextOfLatestToast()));

        WallpaperTest.click(screen.binding.applyButton);
        File defaultGif = new File(screen.getFilesDir(), "default.gif");
        // The copy to default.gif is written in the background, so the test waits until its length
        // matches the source before comparing bytes.
        Host.waitFor(() -> defaultGif.length() == SPARKLE.length());
        assertArrayEquals(Files.readAllBytes(SPARKLE.toPath()), Files.readAllBytes(defaultGif.toPath()));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // Applying opens the system live wallpaper picker, preset to this app's GIF service.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(screen, GIFWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The picker starts the service, whose engine draws the GIF's frames in turn.
        GIFWallpaperService service = Robolectric.setupService(GIFWallpaperService.class);
        GIFWallpaperService.GifEngine engine = (GIFWallpaperService.GifEngine) service.onCreateEngine();
        // The engine gets onCreate with its own surface holder before any draw, as the system
        // would call it.
        engine.onCreate(engine.getSurfaceHolder());
        Bitmap frame = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        List<Integer> colours = new ArrayList<>();
        // Three draws into a 40x40 canvas, sampling the centre pixel each time; only adjacent
        // frames are compared, so the first and third may match.
        for (int i = 0; i < 3; i++) {
            engine.draw(new Canvas(frame));
            colours.add(frame.getPixel(20, 20));
        }
        assertNotEquals(colours.get(0), colours.get(1));
        assertNotEquals(colours.get(1), colours.get(2));

        // The result is in place when the screen finishes, before it is destroyed.
        Host.clickNavigation(screen.binding.fullViewToolbar);
        Intent result = shadowOf(screen).getResultIntent();
        // The result must carry the item's id (4 for the feed's Sparkle item) and its favourite
        // state, so the feed can update that row.
        assertEquals(4, result.getIntExtra("id", 0));
        assertTrue(result.getBooleanExtra("fav", false));
        // Host.close pauses, stops and destroys the screen after the result has been read.
        Host.close(screen);
    }

    @Test
    public void aPremiumGifAsksForARewardThatDoesNotLoad() {
        GifWallpaperActivity screen = open("sparkle.gif", true);
        Host.waitFor(() -> Boolean.TRUE.equals(screen.binding.photoView.getTag()));
        for (View button : new View[]{screen.binding.saveButton, screen.binding.applyButton}) {
            WallpaperTest.click(button);
            // The dialog's positive button asks for a rewarded ad, which fails to load here.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Host.waitFor(() -> "Failed to load Ad.".equals(ShadowToast.getTextOfLatestToast()));
            // The toast log is cleared so that the second button's wait cannot be met by the first
            // button's toast.
            ShadowToast.reset();
        }
        // A second of looper time passes so that any delayed work would have run before the checks
        // that nothing was saved or started.
        Host.pass(1000);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
    }

    @Test
    public void aSaveThatCannotWriteItsFileReportsTheFailure() throws Exception {
        // A file stands where the save folder would be.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ChaewonWallpaper");
        folder.getParentFile().mkdirs();
        // createNewFile returning true confirms that the file, not an earlier folder, now occupies
        // the save path, so the folder cannot be made.
        assertTrue(folder.createNewFile());
        GifWallpaperActivity screen = open("sparkle.gif", false);
        Host.waitFor(() -> Boolean.TRUE.equals(screen.binding.photoView.getTag()));
        WallpaperTest.click(screen.binding.saveButton);
        Host.waitFor(() -> "Error while saving image.".equals(ShadowToast.getTextOfLatestToast()));
        // On failure, no path reaches the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void aGifThatFailsToLoadClosesTheScreen() {
        // No file by this name is served, so the load fails and the screen closes with a toast.
        GifWallpaperActivity screen = open("missing.gif", false);
        Host.waitFor(screen::isFinishing);
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageThatIsNoGifIsNotSetAsLiveWallpaper() {
        // The main looper's clock moves forward 1001 ms before the screen is created; Host
        // describes pass as being for delayed posts and click throttling.
        Host.pass(1001);
        GifWallpaperActivity screen = open("blue_sky.png", false);
        // Apply is pressed directly, without waiting for the load; for a PNG the screen must
        // refuse, and no picker may start.
        screen.binding.applyButton.performClick();
        Host.waitFor(() -> ShadowToast.showedToast("Wallpaper application not possible"));
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
    }
}
