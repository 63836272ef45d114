// Stand-in for GPUImage's GPUImageContrastFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public GPUImageContrastFilter() {
    }

    public GPUImageContrastFilter(float contrast) {
    }
}
