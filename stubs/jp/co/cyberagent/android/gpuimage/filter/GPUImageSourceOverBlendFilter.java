// Stand-in for GPUImage's GPUImageSourceOverBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSourceOverBlendFilter extends GPUImageTwoInputFilter {
}
