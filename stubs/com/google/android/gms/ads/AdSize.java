// Stand-in for the Mobile Ads SDK's AdSize: a width and height.
package com.google.android.gms.ads;

public class AdSize {
    /** The width of a banner as wide as its container. */
    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
