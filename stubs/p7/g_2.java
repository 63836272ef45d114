// Stand-in for GPUImage's PixelBuffer (no OpenGL here): EGL calls are no-ops; the thread that creates it owns it.
package p7;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class g_2 {
    /** renderer */
    public GLSurfaceView.Renderer a;
    /** bitmap read back by the caller */
    public Bitmap b;
    /** egl10: every call succeeds and does nothing. */
    public EGL10 c;
    public EGLDisplay d;
    public EGLConfig f;
    public EGLContext g;
    public EGLSurface h;
    /** gl10: none here (null); the stand-in renderer never touches it. */
    public GL10 i;
    /** Name of the thread that owns this buffer. */
    public String j;

    public g_2(int width, int height) {
        c = (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[]{EGL10.class},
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
        d = EGL10.EGL_NO_DISPLAY;
        g = EGL10.EGL_NO_CONTEXT;
        h = EGL10.EGL_NO_SURFACE;
        j = Thread.currentThread().getName();
    }
}
