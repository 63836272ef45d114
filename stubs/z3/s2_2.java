// Stand-in for the Mobile Ads SDK's internal MobileAds singleton (z3.s2_2): initializing only counts the call.
package z3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class s2_2 {
    private static final s2_2 INSTANCE = new s2_2();

    /** How many times c(...) (= MobileAds.initialize) has been called in this process. */
    public int initCount;

    private s2_2() {
    }

    /** The one instance. */
    public static s2_2 b() {
        return INSTANCE;
    }

    /** initialize: counts the call; a given listener hears of completion, posted. */
    public void c(Context context, OnInitializationCompleteListener listener) {
        synchronized (this) {
            initCount++;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
