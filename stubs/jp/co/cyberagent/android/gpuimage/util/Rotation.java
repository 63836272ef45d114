// Stand-in for GPUImage's Rotation (no OpenGL here): only the value the app uses.
package jp.co.cyberagent.android.gpuimage.util;

public enum Rotation {
    NORMAL
}
