package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;

/**
 * Clears the filter screen's interstitial once it has been used, so the same ad is never shown
 * twice.
 */
public final class FilterInterstitialCallback extends androidx.fragment.app.s_2 {
    public final FilterActivity activity;

    /**
     * After dismissal the next interstitial is requested straight away.
     */
    @Override public final void g() {
        FilterActivity filterActivity=this.activity;
        filterActivity.interstitialAd=null;
        filterActivity.loadInterstitialAd();
    }
    /**
     * After a failure to show, nothing is reloaded.
     */
    @Override public final void k(s3.a_2 adError) {
        FilterActivity filterActivity=this.activity;
        filterActivity.interstitialAd=null;
    }
    @Override public final void n() {}
    public FilterInterstitialCallback(FilterActivity activity) { this.activity=activity; }
}
