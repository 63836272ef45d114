// Stand-in for the Mobile Ads SDK's AdListener (s3.c_2): every event is a no-op to override.
package s3;

public abstract class c_2 {
    public c_2() {
    }

    /** onAdClosed. */
    public void b() {
    }

    /** onAdFailedToLoad. */
    public void c(j_2 loadAdError) {
    }

    /** onAdImpression. */
    public void d() {
    }

    /** onAdLoaded. */
    public void e() {
    }

    /** onAdOpened. */
    public void f() {
    }

    /** onAdClicked. */
    public void v() {
    }
}
