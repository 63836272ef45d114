/*
 * Click action behind the wallpaper download. It first checks for storage permission on older
 * Android versions. It then sends unrewarded premium items to the reward dialog and downloads any
 * other item straight away.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import androidx.core.app.ActivityCompat;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperStoragePermissionTask extends ClickAction {
    public final WallpaperActivity activity;

    public WallpaperStoragePermissionTask(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Below API 29 saving to shared storage needs the runtime write permission.
        boolean needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;

        if (needsPermission) {
            // Only the request is made here, with request code 1; no download starts in this call.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // A premium item needs rewardedForDownload. Without it, showRewardDialog gets true, so
            // the ad that follows unlocks the download rather than applying.
            if (activity.pojo.premium && !activity.rewardedForDownload) {
                WallpaperActivity.showRewardDialog(activity, true);
            } else {
                activity.downloadWallpaper();
            }
        }
    }
}
