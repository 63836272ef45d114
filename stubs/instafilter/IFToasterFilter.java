// Stand-in for the Instagram-style filter pack's IFToasterFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFToasterFilter extends GPUImageFilter {
    public IFToasterFilter(Context context) {
    }
}
