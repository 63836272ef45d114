// Stand-in for the Mobile Ads SDK's RewardedAd (j4.a_2): load never delivers one; an ad a test builds grants its reward when shown.
package j4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Only a test builds one; the loader never does. */
    public a_2() {
    }

    /** load: no ad loads, so the callback gets h(LoadAdError), posted. */
    public static void b(Activity activity, String adUnitId, s3.e_2 adRequest, c4.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.h(s3.j_2.noFill()));
    }

    /** show: the ad is watched to the end, so the reward is granted at once. */
    public void c(Activity activity, s3.m rewardListener) {
        rewardListener.b();
    }
}
