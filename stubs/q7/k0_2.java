// Stand-in for GPUImage's GPUImageLuminosityBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class k0_2 extends f1_2 {
}
