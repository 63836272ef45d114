// Stand-in for GPUImage's GPUImageBrightnessFilter (no OpenGL here): changes no pixels.
package q7;

public class e_2 extends t_2 {
}
