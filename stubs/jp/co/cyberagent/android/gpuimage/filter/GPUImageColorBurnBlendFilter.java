// Stand-in for GPUImage's GPUImageColorBurnBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorBurnBlendFilter extends GPUImageTwoInputFilter {
}
