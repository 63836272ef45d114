// Stand-in for the User Messaging Platform's ConsentForm: only its dismissed listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The error is null when all went well. */
        void onConsentFormDismissed(FormError formError);
    }
}
