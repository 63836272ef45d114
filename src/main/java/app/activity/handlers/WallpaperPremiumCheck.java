/*
 * Click action for applying a wallpaper. A premium item that has not earned the apply reward opens
 * the reward dialog; any other item is applied at once.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperPremiumCheck extends ClickAction {
    public final WallpaperActivity activity;

    public WallpaperPremiumCheck(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // For example, premium true with rewardedForApply false calls showRewardDialog with false.
        // After WallpaperRewardListener sets the flag, the same tap applies directly.
        if (activity.pojo.premium && !activity.rewardedForApply) {
            WallpaperActivity.showRewardDialog(activity, false);
        } else {
            activity.applyWallpaper();
        }
    }
}
