/*
 * Runs when the consent form is dismissed or was not needed. Any form error is logged, and if
 * consent allows ad requests, the Mobile Ads SDK is initialised.
 */
package app.activity.handlers;

import android.util.Log;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class MainActivityResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;
    @Override public final void onConsentFormDismissed(FormError e) {
        if (e!=null) {
            Log.w("ContentValues",String.format("%s: %s", e.getErrorCode(),e.getMessage()));
        }
        // getAndSet(true) lets only the first call through, so repeated dismissals never
        // initialise the SDK twice.
        if (activity.consentInformation.canRequestAds() && !activity.mobileAdsInitialized.getAndSet(true))
            MobileAds.initialize(activity, null);
    }
    public MainActivityResultListener(MainActivity activity) { this.activity=activity; }
}
