// Stand-in for GPUImage's GPUImageExclusionBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class r_2 extends f1_2 {
}
