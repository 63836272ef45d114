// Stand-in for GPUImage's GPUImageLightenBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class h0_2 extends f1_2 {
}
