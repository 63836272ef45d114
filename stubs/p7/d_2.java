// Stand-in for GPUImageRenderer.setFilter's runnable (no OpenGL here): makes the filter the renderer's.
package p7;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import q7.t_2;

public class d_2 implements Runnable {
    private final GPUImageRenderer renderer;
    private final t_2 filter;

    public d_2(GPUImageRenderer renderer, t_2 filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.filter = filter;
    }
}
