/*
 * Click action behind the icon download. It first checks for storage permission on older Android
 * versions. It then puts premium items behind a rewarded-ad dialog and downloads any other item
 * straight away.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import androidx.core.app.ActivityCompat;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconStoragePermissionTask extends ClickAction {
    public final IconActivity activity;

    public IconStoragePermissionTask(IconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Below API 29 saving to shared storage needs the runtime write permission.
        boolean needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;

        // When the permission is missing, only the request is made and no download starts in this
        // call; the answer arrives in the activity's permission result callback with request code
        // 1.
        if (needsPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // A premium item needs rewardedForDownload, which IconRewardListener sets. For
            // example, premium true with no reward opens the dialog, whose yes button hands over
            // to IconRewardDialogListener while no thanks just closes it. A non-premium or already
            // rewarded item goes straight to downloadIcon.
            if (activity.pojo.premium && !activity.rewardedForDownload) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.download_premium_title)
                        .setPositiveButton(R.string.yes_watch, new IconRewardDialogListener(activity))
                        .setNegativeButton(R.string.no_thanks, null)
                        .create().show();
            } else {
                activity.downloadIcon();
            }
        }
    }
}
