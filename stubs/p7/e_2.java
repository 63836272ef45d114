// Stand-in for GPUImageRenderer.deleteImage's runnable (no OpenGL here): drops the renderer's image (the Bitmap itself is kept).
package p7;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

public class e_2 implements Runnable {
    private final GPUImageRenderer renderer;

    public e_2(GPUImageRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.image = null;
    }
}
