// Stand-in for GPUImage's GPUImageAddBlendFilter (no OpenGL here): changes no pixels.
package q7;

public class c_2 extends f1_2 {
}
