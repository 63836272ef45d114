// Stand-in for GPUImage's GPUImageAlphaBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class d_2 extends f1_2 {
}
