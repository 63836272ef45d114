// Stand-in for GPUImage's GPUImageBrightnessFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
}
