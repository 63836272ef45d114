// Stand-in for the Mobile Ads SDK's NativeAd (app.nativead.NativeAdData): a plain holder of the ad's assets.
package app.nativead;

import android.graphics.drawable.Drawable;

public class NativeAdData {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String price;
    private final Double starRating;
    private final String store;
    private final String advertiser;

    /** Any asset but the headline may be null: the feed hides the view of a missing asset. */
    public NativeAdData(String headline, String body, String callToAction, Image icon, String price,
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

    /** NativeAd.Image: the icon's drawable. */
    public static class Image {
        public Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
