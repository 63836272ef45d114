// Stand-in for GPUImage's GPUImage3x3ConvolutionFilter (no OpenGL here): keeps the kernel, changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * The kernel starts null; the library's no-arg constructor sets the identity kernel.
 */
public class GPUImage3x3ConvolutionFilter extends GPUImage3x3TextureSamplingFilter {
    /** 3x3, row-major. */
    public float[] convolutionKernel;
    /** The kernel uniform's location (none here). */
    public int uniformConvolutionMatrix;
}
