/*
 * Receives the end of the Mobile Ads start-up and only writes one debug line under the tag
 * "Application"; the status it is given is never read.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs the end of the Mobile Ads start-up.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("Application", "Mobile Ads initialized");
    }
}
