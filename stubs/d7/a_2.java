// Stand-in for the Instagram-style filter pack's IF1977Filter (no OpenGL here): loads no textures, changes no pixels.
package d7;

import android.content.Context;

import q7.t_2;

public class a_2 extends t_2 {
    public a_2(Context context) {
    }
}
