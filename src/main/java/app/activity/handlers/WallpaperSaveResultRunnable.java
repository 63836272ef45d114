package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Runs after a wallpaper save. On success without a reward it shows an interstitial first if one
 * is loaded, otherwise the result.
 */
public final class WallpaperSaveResultRunnable implements Runnable {
    public final WallpaperActivity activity;
    public final boolean success;
    @Override public final void run() {
        boolean b=success;
        WallpaperActivity wallpaperActivity=this.activity;
        if (b) {
            if (!wallpaperActivity.isRewarded) {
                InterstitialAd interstitialAd=wallpaperActivity.interstitialAd;
                if (interstitialAd!=null) {
                    interstitialAd.setFullScreenContentCallback(new WallpaperInterstitialCallback(wallpaperActivity, true));
                    wallpaperActivity.interstitialAd.show(wallpaperActivity);
                } else
                    wallpaperActivity.showResult();
                // Returning here prevents a second showResult call.
                return;
            }
        } else
            wallpaperActivity.resultMessage ="Error while saving image.";
        wallpaperActivity.showResult();
    }
    public WallpaperSaveResultRunnable(WallpaperActivity activity, boolean success) { this.activity=activity; this.success=success; }
}
