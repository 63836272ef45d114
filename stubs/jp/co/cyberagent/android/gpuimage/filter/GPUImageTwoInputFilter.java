// Stand-in for GPUImage's GPUImageTwoInputFilter (no OpenGL here): keeps the second image, changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    private Bitmap bitmap;

    /** The second input image. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
