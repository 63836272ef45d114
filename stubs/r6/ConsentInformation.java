// Stand-in for the User Messaging Platform's ConsentInformation: no consent is required here, so every update succeeds.
package r6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private volatile boolean canRequestAds;

    ConsentInformation() {
    }

    /** canRequestAds: true once a consent-info update has succeeded. */
    public boolean a() {
        return canRequestAds;
    }

    /** The update succeeds: ads may be requested, then the success listener is called (posted). */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            c_2 successListener, OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            canRequestAds = true;
            successListener.a();
        });
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(f_2 formError);
    }
}
