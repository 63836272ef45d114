// Stand-in for GPUImage's GPUImageColorBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class g_2 extends f1_2 {
}
