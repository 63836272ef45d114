// Stand-in for GPUImage's GPUImageSoftLightBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class a1_2 extends f1_2 {
}
