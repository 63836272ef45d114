/*
 * Click handler that finishes the filter activity it was built with, closing that screen without
 * setting any result of its own.
 */
package app.activity.handlers;

import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;

public final class FilterActivityClickListener implements View.OnClickListener {
    public final FilterActivity activity;
    @Override public final void onClick(View v) {
        activity.finish();
    }
    public FilterActivityClickListener(FilterActivity activity) { this.activity=activity; }
}
