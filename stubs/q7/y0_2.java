// Stand-in for GPUImage's GPUImageSharpenFilter (no OpenGL here): changes no pixels.
package q7;

public class y0_2 extends t_2 {
    /** sharpness */
    public float j;
    /** sharpness uniform location (none here) */
    public int i;
}
