// Stand-in for GPUImage's GPUImagePosterizeFilter (no OpenGL here): changes no pixels.
package q7;

public class s0_2 extends t_2 {
}
