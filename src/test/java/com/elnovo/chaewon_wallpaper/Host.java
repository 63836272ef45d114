package com.elnovo.chaewon_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.WallpaperServer;
import utils.NativeAdStore;

/**
 * Plays Android's part for the tests and the start: the wallpaper server on this machine, the
 * launcher, the activities the app starts and the results they return. It calls no screen method
 * that Android would not call. Tests extend it to have the server up and the app's state reset.
 */
public class Host {
    /**
     * Holds only activities that did not finish in onCreate and are not yet closed; cleared after
     * each test.
     */
    public static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();
    // Each Robolectric sandbox loads this class anew, so the one server of the JVM is kept here.
    public static final String SERVER = "wallpaper.server";

    // The server listens where the app's server_url setting points.
    public static int port() {
        // The port is read from the app's server_url string, so tests and app use the same one.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    public static String file(String name) {
        return "http://localhost:" + port() + "/files/" + name;
    }

    public static void startServer() throws IOException {
        // System properties outlive each sandbox's class loader, so the server starts once per
        // JVM.
        if (!System.getProperties().containsKey(SERVER)) {
            WallpaperServer server = new WallpaperServer(port(), new File("stubs/server/data"));
            server.start();
            // Stored as a Runnable, a class every loader shares; a per-sandbox WallpaperServer
            // class could not be cast back in a later sandbox.
            System.getProperties().put(SERVER, (Runnable) server::stop);
        }
    }

    public static void stopServer() {
        // remove gives null when no server was started, and then nothing is stopped.
        Runnable stop = (Runnable) System.getProperties().remove(SERVER);
        if (stop != null) {
            stop.run();
        }
    }

    @org.junit.Before
    public void serverUp() throws IOException {
        // Started before every test but never stopped here; one server serves all tests in the
        // JVM.
        startServer();
    }

    // State that outlives one app start inside this JVM.
    @org.junit.After
    public void reset() {
        // Glide and the ad list are singletons that would otherwise carry state into the next
        // test.
        Glide.tearDown();
        NativeAdStore.nativeAds.clear();
        controllers.clear();
    }

    /** Runs the main looper, letting background threads (network, Glide, tasks) work, until done. */
    public static void waitFor(BooleanSupplier done) {
        // A wall-clock limit of 15 seconds, since background threads run in real time.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs only what is already queued; the sleep below lets background threads post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass on the main looper's clock, e.g. for delayed posts and click throttling. */
    public static void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Starts the app from the launcher intent. */
    public static Activity launch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            // The intent must name its component explicitly, otherwise getComponent is null.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<?> controller = Robolectric.buildActivity(type, intent).create();
            // An activity that finishes in onCreate goes straight to onDestroy, as on a phone.
            if (controller.get().isFinishing()) {
                return (Activity) controller.destroy().get();
            }
            // Same lifecycle order as Android: start, postCreate, resume, then attach the view.
            controller.start().postCreate(null).resume().visible();
            controllers.put((Activity) controller.get(), controller);
            return (Activity) controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a screen for one served file, as the feed does with its item. */
    public static Activity open(Class<? extends Activity> screen, int id, String type, String file, boolean premium) {
        app.model.WallpaperItem item = new app.model.WallpaperItem();
        item.id = id;
        item.type = type;
        item.imageUrl = file(file);
        item.premium = premium;
        return start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pojo", item));
    }

    /** Opens the activity the given one started last, as Android would; a finishing one then goes. */
    public static Activity next(Activity from) {
        // This takes the intent off the queue; a second call returns the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        Activity next = start(intent);
        // An activity that finished in onCreate was never stored, so only stored ones are closed.
        if (from.isFinishing() && controllers.containsKey(from)) {
            close(from);
        }
        return next;
    }

    /** Takes a finished activity off the screen: pause, stop, destroy. */
    public static void close(Activity activity) {
        // remove gives null for an activity not stored, or closed already, and the call then
        // fails.
        controllers.remove(activity).pause().stop().destroy();
    }

    /** Hands the result of a finished activity back to the one that started it for a result. */
    public static void returnResult(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps a toolbar's navigation button. */
    public static void clickNavigation(androidx.appcompat.widget.Toolbar toolbar) {
        // The first ImageButton child is taken as the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The texts shown on the screen, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and empty texts are left out; parents come before children, depth first.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
