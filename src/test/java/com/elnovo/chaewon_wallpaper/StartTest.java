/*
 * Follows a cold start from the launcher. The splash screen finishes once its delay has passed on
 * the test clock. The main activity that follows fills its wallpaper list from the server and
 * shows the titles in its recycler.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Host {

    @Test
    public void launcherOpensSplashThenMainWithTheServersWallpapers() {
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        // Only moving the clock forward by SPLASH_MILLIS lets the splash finish, so this must come
        // before the finishing check and Host.next.
        Host.pass(SplashActivity.SPLASH_MILLIS);
        assertTrue(splash.isFinishing());
        MainActivity main = (MainActivity) Host.next(splash);
        // The list arrives asynchronously, so the titles are read only after it is non-empty.
        Host.waitFor(() -> !main.wallsFragment.wallpapers.isEmpty());
        List<String> titles = new ArrayList<>();
        for (WallpaperItem item : main.wallsFragment.wallpapers) {
            titles.add(item.title);
        }
        // A size of 7 together with containsAll on seven distinct titles means the list holds
        // exactly those titles, each once. An eighth item or a repeated title fails the size
        // check.
        assertEquals(7, titles.size());
        assertTrue(titles.containsAll(List.of("Blue Sky", "Pink Bunny", "Night City", "Sparkle", "Heart Icon", "Forest", "별 아이콘")));
        Host.waitFor(() -> main.wallsFragment.binding.recycler.getChildCount() > 0);
        // Only one visible row needs to show a known title. The recycler lays out its children
        // later than the list fills, hence the separate wait above.
        assertTrue(Host.texts(main.wallsFragment.binding.recycler).stream().anyMatch(titles::contains));
    }
}
