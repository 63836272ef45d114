package app.activity.handlers;

import android.util.Log;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;

import z3.s2_2;

/**
 * Logs a consent error if there is one, then starts mobile ads once consent allows it.
 */
public final class MainActivityResultListener implements r6.a_2 {
    public final MainActivity activity;
    @Override public final void a(r6.f_2 e) {
        MainActivity activity=this.activity;
        if (e!=null) {
            int i=MainActivity.NO_VALUE;
            activity.getClass();
            Log.w("ContentValues",String.format("%s: %s", e.a,e.b));
        }
        // getAndSet makes the initialization run at most once, even if this callback fires again.
        if (activity.consentInformation.a() && !activity.mobileAdsInitialized.getAndSet(true))
            s2_2.b().c(activity, null);
    }
    public MainActivityResultListener(MainActivity activity) { this.activity=activity; }
}
