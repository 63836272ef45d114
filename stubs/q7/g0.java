// Stand-in for GPUImage's GPUImageHueFilter (no OpenGL here): changes no pixels.
package q7;

public class g0 extends t_2 {
}
