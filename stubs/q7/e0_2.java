// Stand-in for GPUImage's GPUImageHighlightShadowFilter (no OpenGL here): changes no pixels.
package q7;

public class e0_2 extends t_2 {
}
