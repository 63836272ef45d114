// Stand-in for GPUImage's GPUImageSobelEdgeDetectionFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
}
