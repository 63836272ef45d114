// Stand-in for GPUImageFilter's setUniformMatrix3f runnable (no OpenGL here): there is no uniform to set.
package q7;

public class y_2 implements Runnable {
    public y_2(a_2 filter, int location, float[] matrix) {
    }

    @Override
    public void run() {
    }
}
