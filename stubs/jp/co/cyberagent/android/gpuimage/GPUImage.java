// Stand-in for GPUImage's GPUImage (no OpenGL here): holds the renderer, filter and image the app's inlined off-screen pass reads.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;

import q7.t_2;

public class GPUImage {
    /** renderer */
    public GPUImageRenderer b;
    /** glSurfaceView; never set here, so the pass's wait-for-teardown branch is skipped. */
    public GLSurfaceView d;
    /** glTextureView; never set here. */
    public View e;
    /** filter */
    public t_2 f;
    /** currentBitmap */
    public Bitmap g;
    /** scaleType */
    public ScaleType h = ScaleType.CENTER_CROP;

    public GPUImage(Context context) {
        f = new t_2();
        b = new GPUImageRenderer(f);
    }

    /** requestRender(): there is no surface, so queued work waits until someone draws. */
    public void a() {
        if (d != null) {
            d.requestRender();
        }
    }

    public enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP
    }
}
