/*
 * Download action for the GIF screen: it asks for storage write permission where needed, sends
 * premium items without a reward to the premium dialog, and otherwise saves the GIF.
 */
package app.activity.handlers;

import androidx.core.app.ActivityCompat;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

import app.wallpaper.core.ClickAction;

public final class GifWallpaperPermissionTask extends ClickAction {
    public final GifWallpaperActivity activity;
    @Override public final void perform() {
        boolean needsPermission;
        // Below Android 10 (API 29), writing shared storage needs WRITE_EXTERNAL_STORAGE; from Q
        // on, no runtime check is made.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q)
            needsPermission=activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")!= PackageManager.PERMISSION_GRANTED;
        else
            needsPermission=false;
        // Asking for permission uses request code 1, and this call returns without saving.
        if (needsPermission)
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        else if (activity.wallpaperItem.premium && !activity.rewardedForDownload)
            GifWallpaperActivity.showPremiumDialog(activity, true);
        else
            activity.saveGif();
    }
    public GifWallpaperPermissionTask(GifWallpaperActivity activity) { super(); this.activity=activity; }
}
