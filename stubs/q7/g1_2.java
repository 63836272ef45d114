// Stand-in for GPUImage's GPUImageVignetteFilter (no OpenGL here): changes no pixels.
package q7;

import android.graphics.PointF;

public class g1_2 extends t_2 {
    public g1_2(PointF center, float[] color) {
    }
}
