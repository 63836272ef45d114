// Stand-in for GPUImage's GPUImageDissolveBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class o extends f1_2 {
}
