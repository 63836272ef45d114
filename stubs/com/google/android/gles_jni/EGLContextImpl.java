// Stand-in for the device's EGL context handle (EGL10.EGL_NO_CONTEXT): the real one builds a native
// GL object; on a device the framework's own class is loaded instead.
package com.google.android.gles_jni;

public class EGLContextImpl extends javax.microedition.khronos.egl.EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public javax.microedition.khronos.opengles.GL getGL() {
        // Null, unlike the framework's.
        return null;
    }
}
