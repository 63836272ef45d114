// Stand-in for the Instagram-style filter pack's IFLomofiFilter (no OpenGL here): loads no textures, changes no pixels.
package d7;

import android.content.Context;

import q7.t_2;

public class h_2 extends t_2 {
    public h_2(Context context) {
    }
}
