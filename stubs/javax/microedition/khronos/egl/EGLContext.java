// Stand-in for the device's EGL context class: the real one starts native EGL code at class load,
// which a JVM lacks; on a device the framework's own class is loaded instead.
package javax.microedition.khronos.egl;

public abstract class EGLContext {
    public static EGL getEGL() {
        // Null here; the framework's class returns its EGL implementation.
        return null;
    }

    public abstract javax.microedition.khronos.opengles.GL getGL();
}
