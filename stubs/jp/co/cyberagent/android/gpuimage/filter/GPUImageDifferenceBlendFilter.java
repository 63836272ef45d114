// Stand-in for GPUImage's GPUImageDifferenceBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDifferenceBlendFilter extends GPUImageTwoInputFilter {
}
