// Stand-in for GPUImage's GPUImageColorInvertFilter (no OpenGL here): changes no pixels.
package q7;

public class j_2 extends t_2 {
}
