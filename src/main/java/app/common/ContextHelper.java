package app.common;

import android.content.Context;

/**
 * Holds the context of the list that created it.
 */
public final class ContextHelper {
    public final Context context;

    /**
     * Kept as given, not swapped for the application context.
     */
    public ContextHelper(Context context) {
        this.context = context;
    }
}
