// Stand-in for GPUImage's GPUImageSepiaToneFilter (no OpenGL here): changes no pixels.
package q7;

public class x0 extends t_2 {
}
