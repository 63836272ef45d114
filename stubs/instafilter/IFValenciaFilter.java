// Stand-in for the Instagram-style filter pack's IFValenciaFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFValenciaFilter extends GPUImageFilter {
    public IFValenciaFilter(Context context) {
    }
}
