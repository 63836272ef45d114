// Stand-in for GPUImage's GPUImageLinearBurnBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLinearBurnBlendFilter extends GPUImageTwoInputFilter {
}
