// Stand-in for GPUImage's GPUImageVignetteFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    public GPUImageVignetteFilter(PointF center, float[] color) {
    }
}
