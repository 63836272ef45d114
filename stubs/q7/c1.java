// Stand-in for GPUImage's GPUImageSubtractBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class c1 extends f1_2 {
}
