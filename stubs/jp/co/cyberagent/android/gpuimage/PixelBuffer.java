// Stand-in for GPUImage's PixelBuffer (no OpenGL here): EGL calls are no-ops; the thread that creates it owns it.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class PixelBuffer {
    public GLSurfaceView.Renderer renderer;
    /** The bitmap read back by the caller. */
    public Bitmap bitmap;
    /** Every call succeeds and does nothing. */
    public EGL10 egl10;
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /** None here (null); the stand-in renderer never touches it. */
    public GL10 gl10;
    /** Name of the thread that owns this buffer. */
    public String mThreadOwner;

    public PixelBuffer(int width, int height) {
        egl10 = (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[]{EGL10.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        case "toString": return "no-op EGL10";
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
                    }
                });
        // No-context constants, where the library creates a real display, context and pbuffer
        // surface.
        eglDisplay = EGL10.EGL_NO_DISPLAY;
        eglContext = EGL10.EGL_NO_CONTEXT;
        eglSurface = EGL10.EGL_NO_SURFACE;
        mThreadOwner = Thread.currentThread().getName();
    }
}
