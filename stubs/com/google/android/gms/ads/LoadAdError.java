// Stand-in for the Mobile Ads SDK's LoadAdError: the error every load reports here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error code used for every load: no ad was returned. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load in this stand-in reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad loads in this build.");
    }

    @Override
    protected String label() {
        return "LoadAdError";
    }
}
