// Stand-in for GPUImage's GPUImageMonochromeFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    public GPUImageMonochromeFilter(float[] color) {
    }
}
