// Stand-in for GPUImage's GPUImageRenderer (no OpenGL here): runs its queued work on each frame and hands the image on unchanged.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.ArrayDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import q7.t_2;

public class GPUImageRenderer implements GLSurfaceView.Renderer {
    /** rotation */
    public r7.b_2 n = r7.b_2.NORMAL;
    /** flipHorizontal */
    public boolean o;
    /** flipVertical */
    public boolean p;
    /** scaleType */
    public GPUImage.ScaleType q = GPUImage.ScaleType.CENTER_CROP;
    /** The filter drawn; set by the p7.d_2 runnable. */
    public t_2 filter;
    /** The image drawn; set by p7.f_2, cleared by p7.e_2. */
    public Bitmap image;

    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();

    public GPUImageRenderer(t_2 filter) {
        this.filter = filter;
    }

    /** runOnDraw(Runnable): queued until the next onDrawFrame. */
    public void c(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    /** adjustImageScaling(): nothing to scale without a viewport. */
    public void b() {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    /** Runs the queued work, then records the image as this thread's frame for adjustBitmap. */
    @Override
    public void onDrawFrame(GL10 gl) {
        while (true) {
            Runnable next;
            synchronized (runOnDraw) {
                next = runOnDraw.poll();
            }
            if (next == null) {
                break;
            }
            next.run();
        }
        if (filter != null) {
            filter.runPending();
        }
        GPUImageNativeLibrary.LAST_FRAME.set(image);
    }
}
