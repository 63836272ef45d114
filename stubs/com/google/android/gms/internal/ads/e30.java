// Stand-in for the Mobile Ads SDK's internal native-ad class (e30): what the native loader would deliver.
package com.google.android.gms.internal.ads;

import app.nativead.NativeAdData;

public class e30 extends NativeAdData {
    public e30(String headline, String body, String callToAction, Image icon, String price,
            Double starRating, String store, String advertiser) {
        super(headline, body, callToAction, icon, price, starRating, store, advertiser);
    }
}
