package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Goes on from an up-to-date consent status for the main activity.
 */
public final class MainActivityCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public MainActivityCallback(MainActivity activity) { this.activity=activity; }
    /**
     * Consent information is up to date: the form shows if required, then the ads may start.
     */
    @Override public final void onConsentInfoUpdateSuccess() { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new MainActivityResultListener(activity)); }
}
