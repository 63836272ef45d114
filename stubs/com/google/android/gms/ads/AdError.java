// Stand-in for the Mobile Ads SDK's AdError: an error code and a message.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The label toString starts with; subclasses give their own. */
    protected String label() {
        return "AdError";
    }

    @Override
    public String toString() {
        return label() + "(code=" + code + ", message=" + message + ")";
    }
}
