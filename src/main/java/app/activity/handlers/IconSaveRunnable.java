/*
 * Runs after an icon save attempt, carrying its outcome. A failure sets an error message before
 * the result is shown. A success for a user without a reward shows the interstitial if one is
 * loaded, and otherwise shows the result directly.
 */
package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconSaveRunnable implements Runnable {
    public final IconActivity activity;
    public final boolean success;
    @Override public final void run() {
        if (success) {
            // A rewarded user skips the ad and falls through to showResult. When the ad is shown,
            // showResult is not called here.
            if (!activity.isRewarded) {
                if (activity.interstitialAd!=null) {
                    activity.interstitialAd.setFullScreenContentCallback(new IconInterstitialCallback(activity));
                    activity.interstitialAd.show(activity);
                } else
                    activity.showResult();
                return;
            }
        } else
            activity.resultMessage="Error while saving image.";
        activity.showResult();
    }
    public IconSaveRunnable(IconActivity activity, boolean success) { this.activity=activity; this.success=success; }
}
