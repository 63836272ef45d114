// Stand-in for GPUImage's GPUImageAlphaBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageAlphaBlendFilter extends GPUImageTwoInputFilter {
}
