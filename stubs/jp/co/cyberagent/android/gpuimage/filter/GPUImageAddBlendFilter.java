// Stand-in for GPUImage's GPUImageAddBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageAddBlendFilter extends GPUImageTwoInputFilter {
}
