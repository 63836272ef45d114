/*
 * Keeps the main activity passed to its constructor; the class defines no methods of its own.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;

public final class MainActivityInterstitialCallback implements f6.g_2.b_2 {
    public final MainActivity activity;
    public MainActivityInterstitialCallback(MainActivity activity){this.activity=activity;}
}
