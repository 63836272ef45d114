// Stand-in for GPUImage's GPUImageGrayscaleFilter (no OpenGL here): changes no pixels.
package q7;

public class c0_2 extends t_2 {
}
