// Stand-in for GPUImage's GPUImageNormalBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {
}
