// Stand-in for the Instagram-style filter pack's IFLordKelvinFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFLordKelvinFilter extends GPUImageFilter {
    public IFLordKelvinFilter(Context context) {
    }
}
