package app.activity.handlers;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;

/**
 * Holds a reference to the main activity for the wallpaper list callbacks.
 */
public final class MainActivityWallsCallback implements WallsFragment.WallsCallback {
    public final MainActivity activity;
    public MainActivityWallsCallback(MainActivity activity) { this.activity=activity; }
    /**
     * The feed's Realm write is done, so the category counts are read again.
     */
    @Override public final void refresh() { activity.categoryFragment.loadCategories(); }
}
