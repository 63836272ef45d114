// Stand-in for GPUImage's GPUImageGammaFilter (no OpenGL here): changes no pixels.
package q7;

public class b0_2 extends t_2 {
}
