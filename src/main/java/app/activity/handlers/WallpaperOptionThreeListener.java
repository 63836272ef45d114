/*
 * Click handler for one choice in the wallpaper option dialog: it dismisses the dialog, then calls
 * applyWallpaper with 3.
 */
package app.activity.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperOptionThreeListener implements View.OnClickListener {
    public final WallpaperActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        // Dismissal comes first, so the dialog is closed even if applyWallpaper throws.
        dialog.dismiss();
        activity.applyWallpaper(3);
    }

    public WallpaperOptionThreeListener(WallpaperActivity activity, AlertDialog dialog) { this.activity=activity; this.dialog=dialog; }
}
