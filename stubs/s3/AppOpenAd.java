// Stand-in for the Mobile Ads SDK's AppOpenAd: load never delivers one; an ad a test builds shows at once.
package s3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

public class AppOpenAd {
    private s_2 fullScreenContentCallback;

    /** Only a test builds one; the loader never does. */
    public AppOpenAd() {
    }

    /** No ad loads: the callback gets h(LoadAdError), posted. */
    public static void load(Context context, String adUnitId, e_2 adRequest, c4.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.h(j_2.noFill()));
    }

    public void setFullScreenContentCallback(s_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows at once (n()), then is dismissed (g(), posted). */
    public void show(Activity activity) {
        s_2 callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        callback.n();
        new Handler(Looper.getMainLooper()).post(callback::g);
    }
}
