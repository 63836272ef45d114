// Stand-in for the Mobile Ads SDK's ad-load callback (c4.b_2): loaded and failed-to-load are no-ops to override.
package c4;

public abstract class b_2 {
    public b_2() {
    }

    /** onAdLoaded; the ad is the loaded InterstitialAd, RewardedAd or AppOpenAd. */
    public void m(Object ad) {
    }

    /** onAdFailedToLoad. */
    public void h(s3.j_2 loadAdError) {
    }
}
