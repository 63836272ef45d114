// Stand-in for GPUImage's GPUImageHardLightBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class d0_2 extends f1_2 {
}
