// Stand-in for GPUImage's GPUImageFilter (no OpenGL here): changes no pixels; runOnDraw work runs when a renderer draws it.
package q7;

import java.util.ArrayDeque;

public class t_2 {
    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();

    /** destroy(): drops work not yet run. */
    public void a() {
        synchronized (runOnDraw) {
            runOnDraw.clear();
        }
    }

    /** runOnDraw(Runnable) */
    public void i(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    /** setFloat(location, value): there are no shader uniforms here. */
    public void j(int location, float value) {
    }

    /** Runs the queued runOnDraw work; called by GPUImageRenderer.onDrawFrame. */
    public void runPending() {
        while (true) {
            Runnable next;
            synchronized (runOnDraw) {
                next = runOnDraw.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
