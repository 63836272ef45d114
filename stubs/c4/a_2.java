// Stand-in for the Mobile Ads SDK's InterstitialAd (c4.a_2): load never delivers one; an ad a test builds shows at once.
package c4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

public class a_2 {
    private s_2 fullScreenContentCallback;

    /** Only a test builds one; the loader never does. */
    public a_2() {
    }

    /** load: no ad loads, so the callback gets h(LoadAdError), posted. */
    public static void b(Context context, String adUnitId, s3.e_2 adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.h(s3.j_2.noFill()));
    }

    /** setFullScreenContentCallback. */
    public void c(s_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** show: n() (showed) at once, then g() (dismissed), posted. */
    public void e(Activity activity) {
        s_2 callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        callback.n();
        new Handler(Looper.getMainLooper()).post(callback::g);
    }
}
