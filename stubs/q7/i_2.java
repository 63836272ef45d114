// Stand-in for GPUImage's GPUImageColorDodgeBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class i_2 extends f1_2 {
}
