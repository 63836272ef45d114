// Stand-in for the Instagram-style filter pack's IFAmaroFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFAmaroFilter extends GPUImageFilter {
    public IFAmaroFilter(Context context) {
    }
}
