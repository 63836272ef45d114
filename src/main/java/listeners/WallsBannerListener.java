package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner ad listener of the walls tab; it only logs load failure and load success.
 */
public final class WallsBannerListener extends AdListener {
    @Override public final void onAdClosed() {}
    /**
     * AdsTest looks for this message prefix under this tag; keep both as they are.
     */
    @Override public final void onAdFailedToLoad(LoadAdError adError) { Log.e("WallsFragment", "Banner Ad: onAdFailedToLoad()." + adError); }
    @Override public final void onAdImpression() {}
    @Override public final void onAdLoaded() { Log.d("WallsFragment", "Banner Ad : onAdLoaded()."); }
    @Override public final void onAdOpened() {}
    @Override public final void onAdClicked() {}
}
