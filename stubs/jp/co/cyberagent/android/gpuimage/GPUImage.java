// Stand-in for GPUImage's GPUImage (no OpenGL here): holds the renderer, filter and image the app's inlined off-screen pass reads.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    public GPUImageRenderer renderer;
    /** Never set here, so the pass's wait-for-teardown branch is skipped. */
    public GLSurfaceView glSurfaceView;
    /** Never set here. */
    public View glTextureView;
    public GPUImageFilter filter;
    public Bitmap currentBitmap;
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public GPUImage(Context context) {
        // No OpenGL ES 2.0 check; the library's constructor throws when the device lacks it.
        filter = new GPUImageFilter();
        renderer = new GPUImageRenderer(filter);
    }

    /** There is no surface, so queued work waits until someone draws. */
    public void requestRender() {
        if (glSurfaceView != null) {
            glSurfaceView.requestRender();
        }
    }

    public enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP
    }

    /** getBitmapWithFilterApplied's runnable: destroys the filter and wakes the waiter. */
    public static class DestroyFilter implements Runnable {
        private final GPUImage gpuImage;

        public DestroyFilter(GPUImage gpuImage) {
            this.gpuImage = gpuImage;
        }

        @Override
        public void run() {
            synchronized (gpuImage.filter) {
                gpuImage.filter.destroy();
                gpuImage.filter.notify();
            }
        }
    }
}
