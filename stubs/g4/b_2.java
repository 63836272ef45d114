// Stand-in for the Mobile Ads SDK's NativeAd (g4.b_2), kept only as the holder of its loaded-listener interface.
package g4;

import com.google.android.gms.internal.ads.e30;

public final class b_2 {
    private b_2() {
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        /** onNativeAdLoaded. */
        void a(e30 ad);
    }
}
