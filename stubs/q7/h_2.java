// Stand-in for GPUImage's GPUImageColorBurnBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class h_2 extends f1_2 {
}
