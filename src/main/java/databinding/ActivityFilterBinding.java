/*
 * Holds the filter screen's views as final fields, each set once from the constructor argument in
 * the same position. Nothing here inflates or looks up views, so the caller finds them and passes
 * them in.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Views of activity_filter, looked up by FilterActivity.
 */
public final class ActivityFilterBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageView applyFilter;
    public final CardView filterCardView;
    public final GPUImageView gpuimageview;
    public final LinearLayout imagesLayout;
    public final Toolbar toolbar;

    /**
     * Arguments are stored without checks, so a null view fails only later, where it is first
     * used.
     */
    public ActivityFilterBinding(ConstraintLayout root, FrameLayout adView, ImageView applyFilter, CardView filterCardView,
                                 GPUImageView gpuimageview, LinearLayout imagesLayout, Toolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.applyFilter = applyFilter;
        this.filterCardView = filterCardView;
        this.gpuimageview = gpuimageview;
        this.imagesLayout = imagesLayout;
        this.toolbar = toolbar;
    }
}
