package com.elnovo.chaewon_wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine (README): the wallpaper server stand-in, then the launcher
 * intent, the splash and the main screen with the feed. Each screen is saved as a PNG under
 * target/screens and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppStart {
    @Test
    public void start() throws IOException {
        Host.startServer();
        Activity splash = Host.launch();
        show(splash, "1-splash");
        // Exactly the splash delay, so the splash hands over to the main screen.
        Host.pass(SplashActivity.SPLASH_MILLIS);
        MainActivity main = (MainActivity) Host.next(splash);
        // Waits for at least one feed row before the image wait starts.
        Host.waitFor(() -> main.wallsFragment.binding.recycler.getChildCount() > 0);
        // Time for the images to arrive.
        long end = System.currentTimeMillis() + 2000;
        Host.waitFor(() -> System.currentTimeMillis() > end);
        show(main, "2-main");
        Host.stopServer();
    }

    public static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out window, since a zero width or height makes createBitmap throw. At mdpi
        // one dp is one pixel, so the image is 360x640 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; an existing file of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        // The texts are printed in the order Host.texts returns them.
        for (String text : Host.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
