package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

/**
 * Load callback for the GIF screen's rewarded ad; either way it hides the progress bar.
 */
public final class GifRewardedAdLoadCallback extends c4.b_2 {
    public final GifWallpaperActivity activity;
    public final boolean showRewarded;

    @Override public final void h(s3.j_2 loadAdError) {
        GifWallpaperActivity activity=this.activity;
        activity.binding.fullProgressbar.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }
    @Override public final void m(Object rewardedAd) {
        j4.a_2 value=(j4.a_2)rewardedAd;
        GifWallpaperActivity activity=this.activity;
        activity.binding.fullProgressbar.setVisibility(View.GONE);
        // Shows the ad only when one arrived; the reward action is decided by showRewarded.
        if (value!=null)
            value.c(activity, new GifWallpaperAdCallback(activity, showRewarded));
        else
            Log.d("GifWallpaperActivity", "The rewarded ad wasn't ready yet."); }
    public GifRewardedAdLoadCallback(GifWallpaperActivity activity, boolean showRewarded) { this.activity=activity; this.showRewarded=showRewarded; }
}
