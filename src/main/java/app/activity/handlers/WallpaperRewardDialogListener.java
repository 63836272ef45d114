/*
 * Dialog button handler that starts a rewarded ad load for the wallpaper screen. It shows the
 * loading view and builds a default ad request with the rewarded unit id from resources. The load
 * result goes to WallpaperAdLoadCallback.
 */
package app.activity.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class WallpaperRewardDialogListener implements DialogInterface.OnClickListener {
    public final WallpaperActivity activity;
    public final boolean forDownload;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.binding.loadingView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = activity.getString(R.string.rewarded_ad_id);
        // forDownload is passed on to the load callback to decide what happens after the reward.
        RewardedAd.load(activity, adUnitId, adRequest, new WallpaperAdLoadCallback(activity, forDownload));
    }

    /**
     * forDownload comes from the caller here, unlike the icon screen's listener, whose constructor
     * fixes it to true.
     */
    public WallpaperRewardDialogListener(WallpaperActivity activity, boolean forDownload) { this.activity=activity; this.forDownload=forDownload; }
}
