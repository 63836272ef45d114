// Stand-in for GPUImage's GPUImagePixelationFilter (no OpenGL here): changes no pixels.
package q7;

public class r0_2 extends t_2 {
}
