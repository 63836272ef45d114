// Stand-in for GPUImage's GPUImageExclusionBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExclusionBlendFilter extends GPUImageTwoInputFilter {
}
