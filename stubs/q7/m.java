// Stand-in for GPUImage's GPUImageDifferenceBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class m extends f1_2 {
}
