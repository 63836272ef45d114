// Stand-in for GPUImage's GPUImage3x3TextureSamplingFilter (no OpenGL here): changes no pixels.
package q7;

public class b_2 extends t_2 {
}
