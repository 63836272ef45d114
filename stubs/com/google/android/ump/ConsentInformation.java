// Stand-in for the User Messaging Platform's ConsentInformation: no consent is required here, so every update succeeds.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private volatile boolean canRequestAds;

    ConsentInformation() {
    }

    /** True once a consent-info update has succeeded. */
    public boolean canRequestAds() {
        return canRequestAds;
    }

    /** The update succeeds: ads may be requested, then the success listener is called (posted). */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            canRequestAds = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
