// Stand-in for GPUImage's GPUImageChromaKeyBlendFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageChromaKeyBlendFilter extends GPUImageTwoInputFilter {
}
