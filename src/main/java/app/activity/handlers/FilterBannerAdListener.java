package app.activity.handlers;

import android.util.Log;

/**
 * Banner ad listener for the filter screen that only logs load failure and load success.
 */
public final class FilterBannerAdListener extends s3.c_2 {
    @Override public final void b() {}
    @Override public final void c(s3.j_2 adError) { Log.e("FilterActivity","Banner Ad: onAdFailedToLoad()."+adError); }
    @Override public final void d() {}
    @Override public final void e() { Log.d("FilterActivity","Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다."); }
    @Override public final void f() {}
    @Override public final void v() {}
}
