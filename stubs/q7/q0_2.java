// Stand-in for GPUImage's GPUImageOverlayBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class q0_2 extends f1_2 {
}
