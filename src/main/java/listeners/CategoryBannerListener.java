package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner ad listener of the category tab; it only logs load failure and load success.
 */
public final class CategoryBannerListener extends AdListener {
    @Override public final void onAdClosed() {}
    /**
     * AdsTest looks for this message prefix under this tag; keep both as they are.
     */
    @Override public final void onAdFailedToLoad(LoadAdError adError) { Log.e("CategoryFragment", "Banner Ad: onAdFailedToLoad()." + adError); }
    @Override public final void onAdImpression() {}
    @Override public final void onAdLoaded() { Log.d("CategoryFragment", "Banner Ad : onAdLoaded()."); }
    @Override public final void onAdOpened() {}
    @Override public final void onAdClicked() {}
}
