// Stand-in for GPUImage's GPUImageSobelEdgeDetectionFilter (no OpenGL here): changes no pixels.
package q7;

public class z0_2 extends t_2 {
}
