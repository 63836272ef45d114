// Stand-in for GPUImage's GPUImage3x3TextureSamplingFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3TextureSamplingFilter extends GPUImageFilter {
}
