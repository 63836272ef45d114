// Stand-in for GPUImage's GPUImageLinearBurnBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class i0_2 extends f1_2 {
}
