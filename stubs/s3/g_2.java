// Stand-in for the Mobile Ads SDK's AdView (s3.g_2): no ad ever loads here, so the banner stays empty.
package s3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private c_2 adListener;
    private boolean destroyed;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * loadAd: no ad loads. The load error goes to the listener set at the time it is posted, so a
     * listener set right after this call still gets it.
     */
    public void b(e_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 listener = adListener;
            if (!destroyed && listener != null) {
                listener.c(j_2.noFill());
            }
        });
    }

    /** destroy: no further events reach the listener. */
    public void a() {
        destroyed = true;
    }

    /** pause. */
    public void c() {
    }

    /** resume. */
    public void d() {
    }
}
