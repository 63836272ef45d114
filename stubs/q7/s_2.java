// Stand-in for GPUImage's GPUImageExposureFilter (no OpenGL here): changes no pixels.
package q7;

public class s_2 extends t_2 {
}
