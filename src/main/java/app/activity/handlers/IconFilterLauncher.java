/*
 * Click action that opens FilterActivity for the activity's current item and waits for a result,
 * tagging the intent with the caller value code_icon.
 */
package app.activity.handlers;

import app.wallpaper.core.ClickAction;
import android.content.Intent;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconFilterLauncher extends ClickAction {
    public final IconActivity activity;

    public IconFilterLauncher(IconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("pojo", activity.pojo);
        intent.putExtra("caller", "code_icon");
        // Android delivers the filter screen's result to the activity's onActivityResult with
        // request code 123, so the handler there has to match this number.
        activity.startActivityForResult(intent, 123);
    }
}
