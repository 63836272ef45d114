// Stand-in for the Instagram-style filter pack's IFAmaroFilter (no OpenGL here): loads no textures, changes no pixels.
package d7;

import android.content.Context;

import q7.t_2;

public class b_2 extends t_2 {
    public b_2(Context context) {
    }
}
