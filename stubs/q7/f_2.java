// Stand-in for GPUImage's GPUImageChromaKeyBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class f_2 extends f1_2 {
}
