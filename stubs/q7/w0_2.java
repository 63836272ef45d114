// Stand-in for GPUImage's GPUImageScreenBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class w0_2 extends f1_2 {
}
