// Stand-in for GPUImage's util.Rotation (no OpenGL here): only the value the app uses.
package r7;

public enum b_2 {
    NORMAL
}
