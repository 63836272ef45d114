/*
 * Keeps the GIF screen's views in final fields, set from the constructor arguments in declaration
 * order. ActionClickListener reaches heartImage through this binding to swap the heart drawable
 * when the favourite state changes.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Views of activity_gifwallpaper, looked up by GifWallpaperActivity.
 */
public final class GifWallpaperBinding {
    public final RelativeLayout root;
    public final FrameLayout adView;
    public final LinearLayout applyButton;
    public final View bottomShadow;
    public final LinearLayout favoriteButton;
    public final ProgressBar fullProgressbar;
    public final Toolbar fullViewToolbar;
    public final ImageView heartImage;
    /**
     * GifImageView comes from the android-gif-drawable library and is the view that plays the GIF.
     */
    public final GifImageView photoView;
    public final LinearLayout saveButton;
    public final View topArea;
    public final View topShadow;

    /**
     * The argument named toolbar is stored as fullViewToolbar. The three LinearLayout buttons
     * share a type, so passing them out of order compiles but binds the wrong views.
     */
    public GifWallpaperBinding(RelativeLayout root, FrameLayout adView, LinearLayout applyButton, View bottomShadow,
                               LinearLayout favoriteButton, ProgressBar fullProgressbar, Toolbar toolbar,
                               ImageView heartImage, GifImageView photoView, LinearLayout saveButton, View topArea,
                               View topShadow) {
        this.root = root;
        this.adView = adView;
        this.applyButton = applyButton;
        this.bottomShadow = bottomShadow;
        this.favoriteButton = favoriteButton;
        this.fullProgressbar = fullProgressbar;
        this.fullViewToolbar = toolbar;
        this.heartImage = heartImage;
        this.photoView = photoView;
        this.saveButton = saveButton;
        this.topArea = topArea;
        this.topShadow = topShadow;
    }
}
