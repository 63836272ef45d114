/*
 * Robolectric tests that drive the filter screen the way Android would, through Host's helpers.
 * fromWallpaperScreen opens a wallpaper screen on a served image, taps its filter button, starts
 * the activity that tap started and waits for all 18 thumbnails. The tests then check the
 * thumbnail labels, tap selection, the apply result, thumbnail size, the card ratio when the icon
 * screen is the caller, closing on missing extras, and that every registered filter type builds.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.model.WallpaperItem;
import app.wallpaper.core.FilterFactory;

import instafilter.IFAmaroFilter;
import instafilter.IFNashvilleFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * Native graphics mode lets bitmaps decode and compare by real pixels, which the sameAs and size
 * checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class FilterTest extends Host {

    // The filter screen as the wallpaper screen opens it, with its thumbnails made.
    public static FilterActivity fromWallpaperScreen() {
        WallpaperActivity screen = WallpaperTest.open("forest.png", false);
        // The filter button is tapped only after the wallpaper bitmap has loaded, so the tap acts
        // on a loaded image and does not race the download.
        Host.waitFor(() -> screen.bitmap != null);
        WallpaperTest.click(screen.binding.filterButton);
        // Host.next starts the intent the wallpaper screen started last, and closes that screen if
        // it is finishing.
        FilterActivity filter = (FilterActivity) Host.next(screen);
        // Thumbnails are added as they are built, so the helper spins the main looper until all 18
        // exist; the index checks below need the full row.
        Host.waitFor(() -> filter.binding.imagesLayout.getChildCount() == 18);
        return filter;
    }

    @Test
    public void thumbnailsPreviewTheTappedFilterAndApplyReturnsThePreview() {
        FilterActivity filter = fromWallpaperScreen();
        List<String> labels = Host.texts(filter.binding.imagesLayout);
        // Eighteen distinct labels among eighteen children means no filter is listed twice.
        assertEquals(18, new HashSet<>(labels).size());
        assertEquals("Nashville", labels.get(11));
        // Tapping the child at index 11 must make its filter current, and the later tap at index 3
        // must replace it.
        WallpaperTest.click(filter.binding.imagesLayout.getChildAt(11));
        assertTrue(filter.currentFilter instanceof IFNashvilleFilter);
        WallpaperTest.click(filter.binding.imagesLayout.getChildAt(3));
        assertTrue(filter.currentFilter instanceof IFAmaroFilter);

        // Apply finishes the screen and returns the bitmap through a file path extra rather than
        // through the intent itself.
        WallpaperTest.click(filter.binding.applyFilter);
        assertTrue(filter.isFinishing());
        String path = shadowOf(filter).getResultIntent().getStringExtra("applyBitmapPath");
        assertEquals(new File(filter.getFilesDir(), "images/applied_image.png").getPath(), path);
        // The saved file must match originalBitmap pixel for pixel.
        assertTrue(BitmapFactory.decodeFile(path).sameAs(filter.originalBitmap));
    }

    @Test
    public void thumbnailsAreAHundredPixelsWideAndKeepTheAspect() {
        FilterActivity filter = fromWallpaperScreen();
        // The served image is 60x80.
        Bitmap thumbnail = filter.filteredBitmap;
        // Scaling 60x80 to a width of 100 gives a height of 80 × 100 / 60 = 133.3, which lands on
        // 133.
        assertEquals(100, thumbnail.getWidth());
        assertEquals(133, thumbnail.getHeight());
    }

    @Test
    public void fromTheIconScreenTheCardIsSquare() {
        IconActivity screen = IconTest.open("heart_icon.png", false);
        Host.waitFor(() -> screen.bitmap != null);
        WallpaperTest.click(screen.binding.filterButton);
        FilterActivity filter = (FilterActivity) Host.next(screen);
        Host.waitFor(() -> filter.binding.imagesLayout.getChildCount() == 18);
        // The "H,1:1" ratio makes the card square when the icon screen opens the filter screen.
        assertEquals("H,1:1", ((ConstraintLayout.LayoutParams) filter.binding.filterCardView.getLayoutParams()).dimensionRatio);
    }

    @Test
    public void withoutAnImageOrACallerTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class);
        // With no extras, the screen finishes in onCreate and shows a toast, and Host.start
        // destroys it at once.
        assertTrue(Host.start(intent).isFinishing());
        assertEquals("Image Not Valid!", ShadowToast.getTextOfLatestToast());
        // The toast log is reset so that the next count covers only the second start.
        ShadowToast.reset();
        // With an item but no caller extra, the screen still finishes, but this time without any
        // toast.
        assertTrue(Host.start(intent.putExtra("pojo", new WallpaperItem())).isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void everyRegisteredFilterTypeBuildsAFilterAndTheToneCurveReadsTheShippedFile() {
        FilterActivity filter = fromWallpaperScreen();
        // filterTypes is read as Object, hence the cast; each type's name serves as the failure
        // message, so a null result names its type.
        for (Object type : filter.filterMap.filterTypes) {
            assertNotNull(type.toString(), FilterFactory.createFilter(filter, (FilterFactory.FilterType) type));
        }
        GPUImageToneCurveFilter curve = (GPUImageToneCurveFilter) FilterFactory.createFilter(filter, FilterFactory.FilterType.TONE_CURVE);
        // Each of the four curve channels must have two points, the first at x 0 and the last at
        // (1, 1); the first point's y is not checked.
        for (PointF[] points : new PointF[][]{curve.rgbCompositeControlPoints, curve.redControlPoints, curve.greenControlPoints, curve.blueControlPoints}) {
            assertEquals(2, points.length);
            assertEquals(0f, points[0].x, 0.001f);
            assertEquals(1f, points[1].x, 0.001f);
            assertEquals(1f, points[1].y, 0.001f);
        }
    }
}
