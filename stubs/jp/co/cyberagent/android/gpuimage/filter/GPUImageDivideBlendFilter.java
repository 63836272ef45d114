// Stand-in for GPUImage's GPUImageDivideBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDivideBlendFilter extends GPUImageTwoInputFilter {
}
