package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconAdLoadCallback extends c4.b_2 {
    public final IconActivity activity;
    public final boolean unlockFlag;

    public IconAdLoadCallback(IconActivity activity, boolean unlockFlag) {
        this.activity = activity;
        this.unlockFlag = unlockFlag;
    }

    @Override
    public final void h(s3.j_2 error) {
        activity.binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void m(Object ad) {
        j4.a_2 rewardedAd = (j4.a_2) ad;
        activity.binding.loadingView.setVisibility(View.GONE);
        if (rewardedAd != null) {
            // The flag passed here picks which action the earned reward unlocks.
            rewardedAd.c(activity, new IconRewardListener(activity, unlockFlag));
        } else {
            Log.d("IconActivity", "The rewarded ad wasn't ready yet.");
        }
    }
}
