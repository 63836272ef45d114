// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (filed by the app as androidx.fragment.app.s_2).
package androidx.fragment.app;

public abstract class s_2 {
    public s_2() {
    }

    /** onAdDismissedFullScreenContent. */
    public void g() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void k(s3.a_2 adError) {
    }

    /** onAdShowedFullScreenContent. */
    public void n() {
    }
}
