// Stand-in for GPUImage's getBitmapWithFilterApplied runnable (no OpenGL here): destroys the filter and wakes the waiter.
package p7;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class a_2 implements Runnable {
    private final GPUImage gpuImage;

    public a_2(GPUImage gpuImage) {
        this.gpuImage = gpuImage;
    }

    @Override
    public void run() {
        synchronized (gpuImage.f) {
            gpuImage.f.a();
            gpuImage.f.notify();
        }
    }
}
