// Stand-in for the Mobile Ads SDK's AdLoader (native ads): no ad ever loads here.
package s3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final c_2 adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    /**
     * No native ad loads, so the native-ad listener is never called; the ad listener, if one was
     * given, gets a load error (posted).
     */
    public void loadAds(e_2 adRequest, int count) {
        c_2 listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.c(j_2.noFill()));
        }
    }

    public static class Builder {
        private c_2 adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(g4.b_2.c_2 onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
