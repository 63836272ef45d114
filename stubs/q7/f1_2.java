// Stand-in for GPUImage's GPUImageTwoInputFilter (no OpenGL here): keeps the second image, changes no pixels.
package q7;

import android.graphics.Bitmap;

public class f1_2 extends t_2 {
    private Bitmap second;

    /** setBitmap(Bitmap): the second input image. */
    public void k(Bitmap bitmap) {
        second = bitmap;
    }
}
