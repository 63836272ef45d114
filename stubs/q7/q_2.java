// Stand-in for GPUImage's GPUImageEmbossFilter (no OpenGL here): changes no pixels.
package q7;

public class q_2 extends t_2 {
}
