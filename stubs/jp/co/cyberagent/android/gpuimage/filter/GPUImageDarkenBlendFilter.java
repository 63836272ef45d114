// Stand-in for GPUImage's GPUImageDarkenBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDarkenBlendFilter extends GPUImageTwoInputFilter {
}
