package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;

/**
 * Holds a reference to the main activity for the r6.c_2 interface.
 */
public final class MainActivityCallback implements r6.c_2 {
    public final MainActivity activity;
    public MainActivityCallback(MainActivity activity) { this.activity=activity; }
    /**
     * Consent information is up to date: the form shows if required, then the ads may start.
     */
    @Override public final void a() { r6.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new MainActivityResultListener(activity)); }
}
