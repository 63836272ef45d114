// Stand-in for GPUImage's GPUImageView (no OpenGL here): an ImageView showing the given image; filters change no pixels.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends ImageView {
    private Bitmap image;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The filter changes no pixels here, so the view only redraws. */
    public void setFilter(GPUImageFilter filter) {
        requestRender();
    }

    /** CENTER_CROP fills and crops; CENTER_INSIDE fits the whole image, like FIT_CENTER. */
    public void setScaleType(GPUImage.ScaleType scaleType) {
        setScaleType(scaleType == GPUImage.ScaleType.CENTER_CROP
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void requestRender() {
        invalidate();
    }

    /** The image shown (the same Bitmap given to setImage; null if none yet). */
    public Bitmap capture() throws InterruptedException {
        // The library returns a new bitmap; recycling this one recycles the shown image.
        return image;
    }
}
