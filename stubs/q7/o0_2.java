// Stand-in for GPUImage's GPUImageNormalBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class o0_2 extends f1_2 {
}
