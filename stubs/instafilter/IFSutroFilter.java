// Stand-in for the Instagram-style filter pack's IFSutroFilter (no OpenGL here): changes no pixels.
package instafilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class IFSutroFilter extends GPUImageFilter {
}
