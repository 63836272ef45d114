/*
 * Click handler that finishes the more-walls activity it was built with, closing that screen and
 * doing nothing else.
 */
package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.MoreWallsActivity;

public final class MoreWallsCloseListener implements View.OnClickListener
{
    public final MoreWallsActivity activity;
    public MoreWallsCloseListener(MoreWallsActivity activity){this.activity=activity;}

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
