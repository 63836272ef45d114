// Stand-in for the Instagram-style filter pack's IF1977Filter (no OpenGL here): loads no textures, changes no pixels.
package instafilter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IF1977Filter extends GPUImageFilter {
    public IF1977Filter(Context context) {
    }
}
