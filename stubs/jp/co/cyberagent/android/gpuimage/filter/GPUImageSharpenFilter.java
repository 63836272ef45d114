// Stand-in for GPUImage's GPUImageSharpenFilter (no OpenGL here): changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;
    /** The sharpness uniform's location (none here). */
    public int sharpnessLocation;
}
