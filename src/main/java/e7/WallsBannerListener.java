package e7;

import android.util.Log;

/**
 * Banner ad listener of the walls tab; it only logs load failure and load success.
 */
public final class WallsBannerListener extends s3.c_2 {
    @Override public final void b() {}
    @Override public final void c(s3.j_2 adError) { Log.e("WallsFragment", "Banner Ad: onAdFailedToLoad()." + adError); }
    @Override public final void d() {}
    @Override public final void e() { Log.d("WallsFragment", "Banner Ad : onAdLoaded()."); }
    @Override public final void f() {}
    @Override public final void v() {}
}
