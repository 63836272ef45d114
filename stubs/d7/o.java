// Stand-in for the Instagram-style filter pack's IFValenciaFilter (no OpenGL here): loads no textures, changes no pixels.
package d7;

import android.content.Context;

import q7.t_2;

public class o extends t_2 {
    public o(Context context) {
    }
}
