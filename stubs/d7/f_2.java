// Stand-in for the Instagram-style filter pack's IFHudsonFilter (no OpenGL here): loads no textures, changes no pixels.
package d7;

import android.content.Context;

import q7.t_2;

public class f_2 extends t_2 {
    public f_2(Context context) {
    }
}
