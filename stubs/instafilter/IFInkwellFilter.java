// Stand-in for the Instagram-style filter pack's IFInkwellFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFInkwellFilter extends GPUImageFilter {
    public IFInkwellFilter(Context context) {
    }
}
