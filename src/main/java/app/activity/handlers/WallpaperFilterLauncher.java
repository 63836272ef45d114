/*
 * Click action that opens FilterActivity for the wallpaper screen's current item and waits for a
 * result, tagging the intent with the caller value code_wall.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import android.content.Intent;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

public final class WallpaperFilterLauncher extends ClickAction {
    public final WallpaperActivity activity;

    public WallpaperFilterLauncher(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("pojo", activity.pojo);
        intent.putExtra("caller", "code_wall");
        // The result returns to the activity's onActivityResult with request code 123.
        activity.startActivityForResult(intent, 123);
    }
}
