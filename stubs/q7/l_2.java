// Stand-in for GPUImage's GPUImageDarkenBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class l_2 extends f1_2 {
}
