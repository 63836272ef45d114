// Stand-in for GPUImage's GPUImageDissolveBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDissolveBlendFilter extends GPUImageTwoInputFilter {
}
