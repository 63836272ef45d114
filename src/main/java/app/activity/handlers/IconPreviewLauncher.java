/*
 * Click action that opens PreviewActivity from the icon screen, passing either the activity's file
 * path or the item itself.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import android.content.Intent;
import android.util.Log;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.elnovo.chaewon_wallpaper.activities.PreviewActivity;

public final class IconPreviewLauncher extends ClickAction {
    public final IconActivity activity;

    public IconPreviewLauncher(IconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Intent intent = new Intent(activity, PreviewActivity.class);
        // When a file path is held, the preview gets it under applyBitmapPath; otherwise it gets
        // the pojo, so only one of the two extras is set on each launch.
        if (activity.filePath != null) {
            intent.putExtra("applyBitmapPath", activity.filePath);
            activity.startActivity(intent);
            Log.d("IconActivity", "Starting PreviewActivity with filePath: " + activity.filePath);
        } else {
            intent.putExtra("pojo", activity.pojo);
            activity.startActivity(intent);
            Log.d("IconActivity", "Starting PreviewActivity with pojo");
        }
    }
}
