// Stand-in for GPUImage's GPUImageSaturationBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class u0_2 extends f1_2 {
}
