// Stand-in for GPUImage's GPUImageSaturationFilter (no OpenGL here): changes no pixels.
package q7;

public class v0_2 extends t_2 {
}
