// Stand-in for GPUImage's GPUImageMultiplyBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class n0_2 extends f1_2 {
}
