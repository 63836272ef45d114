// Stand-in for GPUImage's GPUImageContrastFilter (no OpenGL here): changes no pixels.
package q7;

public class k_2 extends t_2 {
    public k_2() {
    }

    public k_2(float contrast) {
    }
}
