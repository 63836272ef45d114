// Stand-in for GPUImage's GPUImageRenderer (no OpenGL here): runs its queued work on each frame and hands the image on unchanged.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.ArrayDeque;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class GPUImageRenderer implements GLSurfaceView.Renderer {
    public Rotation rotation = Rotation.NORMAL;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP;
    /** The filter drawn; set by SetFilter. */
    public GPUImageFilter filter;
    /** The image drawn; set by SetImageBitmap, cleared by DeleteImage. */
    public Bitmap image;

    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();

    public GPUImageRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Queued until the next onDrawFrame. */
    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    /** Nothing to scale without a viewport. */
    public void adjustImageScaling() {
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

    /** setFilter's runnable: makes the filter the renderer's. */
    public static class SetFilter implements Runnable {
        private final GPUImageRenderer renderer;
        private final GPUImageFilter filter;

        public SetFilter(GPUImageRenderer renderer, GPUImageFilter filter) {
            this.renderer = renderer;
            this.filter = filter;
        }

        @Override
        public void run() {
            // The old filter is kept alive, where the library destroys it and initialises the new
            // one.
            renderer.filter = filter;
        }
    }

    /** deleteImage's runnable: drops the renderer's image (the Bitmap itself is kept). */
    public static class DeleteImage implements Runnable {
        private final GPUImageRenderer renderer;

        public DeleteImage(GPUImageRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public void run() {
            renderer.image = null;
        }
    }

    /** setImageBitmap's runnable: makes the bitmap the renderer's image. */
    public static class SetImageBitmap implements Runnable {
        private final GPUImageRenderer renderer;
        private final Bitmap bitmap;

        public SetImageBitmap(GPUImageRenderer renderer, Bitmap bitmap) {
            this.renderer = renderer;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            renderer.image = bitmap;
        }
    }
}
