/*
 * Finds the views of a wallpaper-style screen by id under one inflated root and keeps them in
 * final fields. inflate builds the tree from whichever layout id the caller names, so one class
 * serves both screens.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.elnovo.chaewon_wallpaper.R;

/**
 * Views of activity_wallpaper and activity_icon, which share their ids; previewButton exists only
 * on the icon screen and applyButton only on the wallpaper screen.
 */
public final class ActivityWallpaperBinding {
    public final View root;
    public final ImageView image;
    public final Toolbar toolbar;
    public final ImageView favoriteButton;
    public final View filterButton;
    public final View downloadButton;
    public final View applyButton;
    public final View previewButton;
    public final View loadingView;
    public final FrameLayout adView;

    /**
     * An id missing from the inflated layout leaves its field null, so code that uses a button one
     * screen lacks must check for null first.
     */
    public ActivityWallpaperBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.favoriteButton = root.findViewById(R.id.favoriteButton);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.downloadButton = root.findViewById(R.id.downloadButton);
        this.applyButton = root.findViewById(R.id.applyButton);
        this.previewButton = root.findViewById(R.id.previewButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.adView = root.findViewById(R.id.adView);
    }

    public static ActivityWallpaperBinding inflate(LayoutInflater inflater, int layout) {
        // With a null parent and attachToRoot false, the root element's layout params are not
        // applied and nothing is attached. The caller must add the root itself, for example as its
        // content view.
        return new ActivityWallpaperBinding(inflater.inflate(layout, null, false));
    }
}
