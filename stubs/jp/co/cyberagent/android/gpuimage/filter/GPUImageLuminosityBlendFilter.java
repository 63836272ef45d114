// Stand-in for GPUImage's GPUImageLuminosityBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLuminosityBlendFilter extends GPUImageTwoInputFilter {
}
