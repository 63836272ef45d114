// Stand-in for GPUImage's GPUImageSubtractBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSubtractBlendFilter extends GPUImageTwoInputFilter {
}
