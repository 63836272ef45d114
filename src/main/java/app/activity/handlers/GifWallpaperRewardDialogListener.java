/*
 * Dialog button handler that starts loading a rewarded ad for the GIF screen. It shows the
 * full-screen progress bar and builds a default ad request with the rewarded unit id from
 * resources. It then passes forDownload to GifRewardedAdLoadCallback, which hides the bar again
 * when loading ends.
 */
package app.activity.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class GifWallpaperRewardDialogListener implements DialogInterface.OnClickListener {
    public final GifWallpaperActivity activity;
    public final boolean forDownload;
    @Override public final void onClick(DialogInterface dialog, int which) {
        activity.binding.fullProgressbar.setVisibility(View.VISIBLE);
        AdRequest adRequest=new AdRequest.Builder().build();
        String rewardedAdId=activity.getString(R.string.rewarded_ad_id);
        RewardedAd.load(activity, rewardedAdId, adRequest, new GifRewardedAdLoadCallback(activity, forDownload));
    }
    public GifWallpaperRewardDialogListener(GifWallpaperActivity activity, boolean forDownload) { this.activity=activity; this.forDownload=forDownload; }
}
