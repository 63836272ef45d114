// Stand-in for GPUImage's GPUImageDirectionalSobelEdgeDetectionFilter (no OpenGL here): changes no pixels.
package q7;

public class n_2 extends t_2 {
}
