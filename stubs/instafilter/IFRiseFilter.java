// Stand-in for the Instagram-style filter pack's IFRiseFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFRiseFilter extends GPUImageFilter {
    public IFRiseFilter(Context context) {
    }
}
