// Stand-in for GPUImage's GPUImageOpacityFilter (no OpenGL here): changes no pixels.
package q7;

public class p0_2 extends t_2 {
}
