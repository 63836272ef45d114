// Stand-in for the Mobile Ads SDK's MobileAds: initializing only counts the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** How many times initialize has been called in this process. */
    public static int initCount;

    private MobileAds() {
    }

    /** Counts the call; a given listener hears of completion, posted. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (MobileAds.class) {
            initCount++;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
