// Stand-in for GPUImage's GPUImageRGBFilter (no OpenGL here): changes no pixels.
package q7;

public class t0_2 extends t_2 {
}
