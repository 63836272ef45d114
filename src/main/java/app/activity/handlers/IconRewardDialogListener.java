/*
 * Dialog button handler for the icon screen: it makes the loading view visible and starts loading
 * a rewarded ad, using a default request and the rewarded unit id from resources.
 */
package app.activity.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Loads a rewarded ad for the icon screen; forDownload is always true from this constructor.
 */
public final class IconRewardDialogListener implements DialogInterface.OnClickListener {
    public final IconActivity activity;
    public final boolean forDownload;
    @Override public final void onClick(DialogInterface dialog, int which) {
        activity.binding.loadingView.setVisibility(View.VISIBLE);
        AdRequest adRequest=new AdRequest.Builder().build();
        String adUnitId=activity.getString(R.string.rewarded_ad_id);
        // RewardedAd.load is asynchronous, so this method returns at once; the outcome, together
        // with the forDownload flag, arrives later in IconAdLoadCallback.
        RewardedAd.load(activity, adUnitId, adRequest, new IconAdLoadCallback(activity, forDownload));
    }
    public IconRewardDialogListener(IconActivity activity) { this.activity=activity; this.forDownload=true; }
}
