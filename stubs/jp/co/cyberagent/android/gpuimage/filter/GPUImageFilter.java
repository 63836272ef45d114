// Stand-in for GPUImage's GPUImageFilter (no OpenGL here): changes no pixels; runOnDraw work runs when a renderer draws it.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayDeque;

public class GPUImageFilter {
    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();

    /** Drops work not yet run. */
    public void destroy() {
        synchronized (runOnDraw) {
            runOnDraw.clear();
        }
    }

    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    /** There are no shader uniforms here. */
    public void setFloat(int location, float value) {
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

    /** setUniformMatrix3f's runnable: there is no uniform to set here. */
    public static class SetUniformMatrix3f implements Runnable {
        public SetUniformMatrix3f(GPUImageFilter filter, int location, float[] matrix) {
        }

        @Override
        public void run() {
        }
    }
}
