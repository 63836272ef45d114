package helpers;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Lays the screen out full screen, over the status bar; all its work is done on construction.
 */
public final class FullScreenHelper {
    public final Activity activity;

    public FullScreenHelper(Activity activity) {
        this.activity = activity;
        // FLAG_FULLSCREEN hides the status bar while this window is in front.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
