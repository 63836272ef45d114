// Stand-in for GPUImage's GPUImage3x3ConvolutionFilter (no OpenGL here): keeps the kernel, changes no pixels.
package q7;

public class a_2 extends b_2 {
    /** convolution kernel (3x3, row-major) */
    public float[] n;
    /** kernel uniform location (none here) */
    public int o;
}
