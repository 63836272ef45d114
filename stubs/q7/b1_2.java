// Stand-in for GPUImage's GPUImageSourceOverBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class b1_2 extends f1_2 {
}
