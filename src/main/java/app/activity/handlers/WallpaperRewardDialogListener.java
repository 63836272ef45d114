package app.activity.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

/**
 * When the dialog button is pressed, shows the progress bar and starts loading a rewarded ad for
 * the wallpaper screen.
 */
public final class WallpaperRewardDialogListener implements DialogInterface.OnClickListener {
    public final WallpaperActivity activity;
    public final boolean showRewardAd;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WallpaperActivity wallpaperActivity = this.activity;
        wallpaperActivity.binding.loadingView.setVisibility(View.VISIBLE);
        s3.e_2.a_2 adRequestBuilder = new s3.e_2.a_2();
        s3.e_2 adRequest = new s3.e_2(adRequestBuilder);
        String rewarded_ad = wallpaperActivity.getString(R.string.rewarded_ad_id);
        // showRewardAd is passed on to the load callback to decide what happens after the reward.
        WallpaperAdLoadCallback wallpaperAdLoadCallback = new WallpaperAdLoadCallback(wallpaperActivity, showRewardAd);
        j4.a_2.b(wallpaperActivity, rewarded_ad, adRequest, wallpaperAdLoadCallback);
    }

    public WallpaperRewardDialogListener(WallpaperActivity activity, boolean showRewardAd) { this.activity=activity; this.showRewardAd=showRewardAd; }
}
