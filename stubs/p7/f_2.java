// Stand-in for GPUImageRenderer.setImageBitmap's runnable (no OpenGL here): makes the bitmap the renderer's image.
package p7;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public class f_2 implements Runnable {
    private final GPUImageRenderer renderer;
    private final Bitmap bitmap;

    public f_2(GPUImageRenderer renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        renderer.image = bitmap;
    }
}
