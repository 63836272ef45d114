package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Runs after an icon save. On success without a reward it shows an interstitial first if one is
 * loaded, otherwise the result.
 */
public final class IconSaveRunnable implements Runnable {
    public final IconActivity activity;
    public final boolean success;
    @Override public final void run() {

        boolean b=success;
        IconActivity iconActivity=this.activity;
        if (b) {
            if (!iconActivity.isRewarded) {
                InterstitialAd interstitialAd=iconActivity.interstitialAd;
                if (interstitialAd!=null) {
                    interstitialAd.setFullScreenContentCallback(new IconInterstitialCallback(iconActivity));
                    iconActivity.interstitialAd.show(iconActivity);
                } else
                    iconActivity.showResult();
                // Returning here prevents a second showResult call.
                return;
            }
        } else
            iconActivity.resultMessage="Error while saving image.";
        iconActivity.showResult();
    }
    public IconSaveRunnable(IconActivity activity, boolean success) { this.activity=activity; this.success=success; }
}
