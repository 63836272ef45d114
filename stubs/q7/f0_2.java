// Stand-in for GPUImage's GPUImageHueBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class f0_2 extends f1_2 {
}
