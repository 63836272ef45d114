// Stand-in for the Instagram-style filter pack's IFNashvilleFilter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFNashvilleFilter extends GPUImageFilter {
    public IFNashvilleFilter(Context context) {
    }
}
