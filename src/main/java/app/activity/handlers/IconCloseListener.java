/*
 * Click handler that finishes the icon activity it was built with, closing that screen and nothing
 * more.
 */
package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconCloseListener implements View.OnClickListener {
    public final IconActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public IconCloseListener(IconActivity activity) {this.activity=activity;}
}
