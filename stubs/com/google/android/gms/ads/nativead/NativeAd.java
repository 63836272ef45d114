// Stand-in for the Mobile Ads SDK's NativeAd: a plain holder of the ad's assets, as the native
// loader would deliver it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Concrete with a public constructor, unlike the SDK's abstract NativeAd.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String price;
    private final Double starRating;
    private final String store;
    private final String advertiser;

    /** Any asset but the headline may be null: the feed hides the view of a missing asset. */
    public NativeAd(String headline, String body, String callToAction, Image icon, String price,
            Double starRating, String store, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** The icon's drawable. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
