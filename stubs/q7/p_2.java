// Stand-in for GPUImage's GPUImageDivideBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class p_2 extends f1_2 {
}
