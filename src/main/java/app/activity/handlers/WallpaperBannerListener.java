package app.activity.handlers;

import android.util.Log;

/**
 * Only load failure and load success are logged; the other ad events are deliberately no-ops.
 */
public final class WallpaperBannerListener extends s3.c_2 {
    @Override
    public final void b() {
    }

    @Override
    public final void c(s3.j_2 error) {
        Log.e("WallpaperActivity", "Banner Ad: onAdFailedToLoad()." + error);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
        Log.d("WallpaperActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
    }

    @Override
    public final void f() {
    }

    @Override
    public final void v() {
    }
}
