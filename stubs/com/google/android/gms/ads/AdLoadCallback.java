// Stand-in for the Mobile Ads SDK's AdLoadCallback: loaded and failed-to-load are no-ops to override.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public AdLoadCallback() {
    }

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
