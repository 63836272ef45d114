// Stand-in for GPUImage's GPUImageMonochromeFilter (no OpenGL here): changes no pixels.
package q7;

public class m0_2 extends t_2 {
    public m0_2(float[] color) {
    }
}
