// Stand-in for GPUImage's GPUImageSaturationBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationBlendFilter extends GPUImageTwoInputFilter {
}
