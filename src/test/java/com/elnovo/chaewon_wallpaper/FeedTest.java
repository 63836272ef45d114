/*
 * Robolectric tests of the feed, the category and favourites tabs, and list building, run on a
 * tall screen so every row is laid out at once. launchMain and startMain are shared with other
 * tests: the first gets past the splash, and the second also waits for every feed row. row() finds
 * a holder by title. The tests use it to check badges, the screen each click opens, category
 * counts, favourites kept across a restart, empty lists when the server fails, ad row placement
 * and image cropping.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.activities.MoreWallsActivity;
import com.elnovo.chaewon_wallpaper.activities.SplashActivity;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.favorites.FavoritesManager;
import app.model.WallpaperItem;
import app.wallpaper.ui.CropBitmapTarget;
import app.wallpaper.ui.WallsAdapter;

import api.ApiClient;

import utils.NativeAdStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FeedTest extends Host {

    /**
     * Runs the splash for its full time and returns the main screen it starts; the feed may still
     * be loading when this returns.
     */
    public static MainActivity launchMain() {
        Activity splash = Host.launch();
        Host.pass(SplashActivity.SPLASH_MILLIS);
        return (MainActivity) Host.next(splash);
    }

    /**
     * Also waits until the recycler has one child per list item and the list is not empty. On the
     * 2000 dp screen every row fits, so each holder can be looked up.
     */
    public static MainActivity startMain() {
        MainActivity main = launchMain();
        Host.waitFor(() -> main.wallsFragment.binding.recycler.getChildCount() == main.wallsFragment.wallpapers.size()
                && !main.wallsFragment.wallpapers.isEmpty());
        return main;
    }

    /**
     * Returns the holder of the first item with this title. The lookup gives null if that position
     * is not laid out, and a title missing from the list throws AssertionError.
     */
    public static WallsAdapter.WallsViewHolder row(WallsFragment fragment, String title) {
        List<WallpaperItem> items = fragment.wallpapers;
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(items.get(i).title)) {
                return (WallsAdapter.WallsViewHolder) fragment.binding.recycler.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void feedShowsEachWallpaperOnceWithItsBadgesAndOpensItsScreen() {
        MainActivity main = startMain();
        Set<Integer> ids = new HashSet<>();
        for (WallpaperItem item : main.wallsFragment.wallpapers) {
            // add returns false on a repeated id, which fails the test.
            assertTrue(ids.add(item.id));
            WallsAdapter.WallsViewHolder row = row(main.wallsFragment, item.title);
            assertEquals(item.title, row.title.getText().toString());
            // Badges follow the type: the GIF badge shows only for gif, the icon badge for either
            // icon type string, and premium swaps the heart for the premium badge.
            assertEquals("gif".equals(item.type), row.gifIcon.getVisibility() == View.VISIBLE);
            assertEquals("icon".equals(item.type) || "아이콘".equals(item.type), row.icon.getVisibility() == View.VISIBLE);
            assertEquals(item.premium, row.premiumImage.getVisibility() == View.VISIBLE);
            assertEquals(item.premium, row.heartImage.getVisibility() != View.VISIBLE);
        }
        assertEquals(7, ids.size());
        // One title per screen type: the GIF opens the GIF screen, both icon-type titles open the
        // icon screen, and a plain wallpaper opens the wallpaper screen.
        String[][] screens = {{"Sparkle", GifWallpaperActivity.class.getName()}, {"Heart Icon", IconActivity.class.getName()},
                {"별 아이콘", IconActivity.class.getName()}, {"Blue Sky", WallpaperActivity.class.getName()}};
        for (String[] screen : screens) {
            Host.pass(1001);
            row(main.wallsFragment, screen[0]).card.performClick();
            // Reads the intent the click started, without running the new screen.
            assertEquals(screen[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void categoriesShowTheirCountsAndOpenTheirWallpapers() {
        MainActivity main = startMain();
        main.tabs[1].performClick();
        RecyclerView grid = main.categoryFragment.binding.recycler;
        // Waits for four cards and a nonzero first count, since the counts may be filled in after
        // the names appear.
        Host.waitFor(() -> grid.getChildCount() == 4 && main.categoryFragment.categories.get(0).wallpaperCount > 0);
        List<String> texts = Host.texts(grid);
        // The texts come card by card, each name followed by its count.
        assertEquals(List.of("cute", "3 wallpapers", "nature", "2 wallpapers", "dark", "3 wallpapers", "icons", "2 wallpapers"), texts);
        Host.pass(1001);
        grid.getChildAt(0).findViewById(R.id.card).performClick();
        MoreWallsActivity more = (MoreWallsActivity) Host.next(main);
        Host.waitFor(() -> more.wallsFragment.binding.recycler.getChildCount() == 3);
        List<String> titles = new ArrayList<>();
        for (WallpaperItem item : more.wallsFragment.wallpapers) {
            titles.add(item.title);
        }
        // cute mixes types: a GIF and an icon are among its three wallpapers.
        assertTrue(titles.containsAll(List.of("Pink Bunny", "Sparkle", "Heart Icon")));
        assertEquals(3, titles.size());
        Host.pass(1001);
        Host.clickNavigation(more.findViewById(R.id.toolbar));
        assertTrue(more.isFinishing());
    }

    public static Set<String> titles(List<WallpaperItem> items) {
        Set<String> titles = new HashSet<>();
        for (WallpaperItem item : items) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    @Config(qualifiers = "ko-w360dp-h2000dp")
    public void aKoreanDeviceShowsTheKoreanCategoryNames() {
        MainActivity main = startMain();
        main.tabs[1].performClick();
        Host.waitFor(() -> main.categoryFragment.binding.recycler.getChildCount() == 4);
        assertTrue(Host.texts(main.categoryFragment.binding.recycler).contains("귀여운"));
    }

    @Test
    public void favouritesOutliveARestartAndLeaveTheFavouritesTabWhenUnhearted() {
        MainActivity main = startMain();
        row(main.wallsFragment, "Blue Sky").heartImage.performClick();
        row(main.wallsFragment, "Sparkle").heartImage.performClick();
        // The created-from resource id shows the heart was switched to ic_menu_04_sel.
        assertEquals(R.drawable.ic_menu_04_sel, shadowOf(row(main.wallsFragment, "Sparkle").heartImage.getDrawable()).getCreatedFromResId());
        main.finish();
        // A new start reads the favourites back from the app's preferences.
        FavoritesManager.init(RuntimeEnvironment.getApplication());
        MainActivity again = startMain();
        again.tabs[2].performClick();
        WallsFragment favourites = again.favoritesFragment;
        Host.waitFor(() -> favourites.binding.recycler.getChildCount() == 2);
        assertEquals(Set.of("Blue Sky", "Sparkle"), titles(favourites.wallpapers));
        // Unhearting in the favourites tab drops that row, and the empty text stays hidden while
        // one row remains.
        row(favourites, "Blue Sky").heartImage.performClick();
        Host.waitFor(() -> favourites.binding.recycler.getChildCount() == 1);
        assertEquals(View.GONE, favourites.binding.emptyText.getVisibility());
        row(favourites, "Sparkle").heartImage.performClick();
        Host.waitFor(() -> favourites.binding.recycler.getChildCount() == 0);
        assertEquals(View.VISIBLE, favourites.binding.emptyText.getVisibility());
        assertEquals("No favourites yet", favourites.binding.emptyText.getText().toString());
    }

    @Test
    public void withTheServerDownTheSpinnersHideAndTheListsStayEmpty() throws Exception {
        // Stopping the server first makes every request fail, so the spinners must hide on failure
        // too.
        Host.stopServer();
        MainActivity main = launchMain();
        Host.waitFor(() -> main.wallsFragment.binding.loading.getVisibility() == View.GONE
                && main.categoryFragment.binding.loading.getVisibility() == View.GONE);
        assertTrue(main.wallsFragment.wallpapers.isEmpty());
        assertTrue(main.categoryFragment.categories.isEmpty());
    }

    @Test
    public void anUnsuccessfulResponseOrAnEmptyBodyLeavesTheListsEmpty() throws IOException {
        for (int status : new int[]{500, 204}) {
            // Port 0 takes any free port, which is read back below to build the base URL.
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                // A length of -1 sends the status with no body; 500 is a failure, and 204 is a
                // success with no content.
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
            });
            server.start();
            // ApiClient's fields are static, so each round points the app at its own server.
            ApiClient.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
            ApiClient.service = null;
            MainActivity main = launchMain();
            Host.waitFor(() -> main.wallsFragment.binding.loading.getVisibility() == View.GONE
                    && main.categoryFragment.binding.loading.getVisibility() == View.GONE);
            assertTrue(main.wallsFragment.wallpapers.isEmpty());
            assertTrue(main.categoryFragment.categories.isEmpty());
            server.stop(0);
        }
    }

    @Test
    public void anAdRowGoesBeforeTheFirstAndEverySixteenthWallpaper() {
        NativeAd first = new NativeAd("A", null, null, null, null, null, null, null);
        NativeAd second = new NativeAd("B", null, null, null, null, null, null, null);
        NativeAdStore.nativeAds.add(first);
        NativeAdStore.nativeAds.add(second);
        ArrayList<WallpaperItem> walls = new ArrayList<>();
        for (int i = 1; i <= 33; i++) {
            WallpaperItem item = new WallpaperItem();
            item.id = i;
            walls.add(item);
        }
        ArrayList<WallpaperItem> rows = new ArrayList<>();
        WallsFragment.addAdsToList(walls, rows);
        // 33 wallpapers and two ads give 36 rows. An ad goes before wallpapers 1, 17 and 33, so
        // there are three ads, taken from the store in turn and starting over: first, second,
        // first.
        assertEquals(36, rows.size());
        assertEquals(first, rows.get(0).nativeAd);
        assertEquals(1, rows.get(1).id);
        // Wallpaper 16 sits at row 16, one place after its own rank, because of the ad at row 0.
        assertEquals(16, rows.get(16).id);
        assertEquals(second, rows.get(17).nativeAd);
        assertEquals(17, rows.get(18).id);
        assertEquals(first, rows.get(34).nativeAd);
        assertEquals(-2, rows.get(34).id);
        assertEquals(33, rows.get(35).id);
    }

    // A 10x100 image, white from row `from` up to row `to` and black elsewhere.
    public static Bitmap band(int from, int to) {
        Bitmap bitmap = Bitmap.createBitmap(10, 100, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 10; x++) {
                // from is included and to is left out: band(15, 85) is white in rows 15 to 84.
                bitmap.setPixel(x, y, y >= from && y < to ? Color.WHITE : Color.BLACK);
            }
        }
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFeedImageIsCroppedToTheBandAboveAnEdgeInItsLowerHalfAndKeptWholeForAnEdgeHigherUp() {
        MainActivity main = launchMain();
        WallsAdapter.WallsViewHolder holder = (WallsAdapter.WallsViewHolder) main.wallsFragment.adapter.onCreateViewHolder(main.wallsFragment.binding.recycler, 1);
        // A screen 30 px high starts the scan at row 90, below the edge at row 85.
        new CropBitmapTarget(30, 0, 0, holder).onResourceReady(band(15, 85), null);
        Bitmap shown = IconTest.shown(holder.gifImage);
        // The edge at row 85 lies in the lower half, so the image is cut to the white band above
        // it: 70 rows (85 minus 15), white at its first and last row.
        assertEquals(70, shown.getHeight());
        assertEquals(Color.WHITE, shown.getPixel(5, 0));
        assertEquals(Color.WHITE, shown.getPixel(5, 69));
        // band(10, 100) has its only edge at row 10, in the upper half, so no crop is made.
        Bitmap topBarOnly = band(10, 100);
        new CropBitmapTarget(30, 0, 0, holder).onResourceReady(topBarOnly, null);
        // The very same bitmap object is shown, not a copy.
        assertSame(topBarOnly, IconTest.shown(holder.gifImage));
    }
}
