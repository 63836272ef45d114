/*
 * Runnable that ends a pending operation on the icon screen: it hides the loading view and shows
 * the activity's resultMessage as a short toast.
 */
package app.activity.handlers;

import android.view.View;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.IconActivity;

public final class IconToastRunnable implements Runnable {
    public final IconActivity activity;

    public IconToastRunnable(IconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // It changes views, so it has to run on the main thread.
        activity.binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, activity.resultMessage, Toast.LENGTH_SHORT).show();
    }
}
