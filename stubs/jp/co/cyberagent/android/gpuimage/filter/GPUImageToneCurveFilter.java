// Stand-in for GPUImage's GPUImageToneCurveFilter (no OpenGL here): keeps the curves, changes no pixels.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    public PointF[] rgbCompositeControlPoints;
    public PointF[] redControlPoints;
    public PointF[] greenControlPoints;
    public PointF[] blueControlPoints;

    /** One big-endian 16-bit value; EOFException at end of stream. */
    public static short readShort(InputStream input) throws IOException {
        int high = input.read();
        int low = input.read();
        if ((high | low) < 0) {
            throw new EOFException();
        }
        return (short) ((high << 8) | low);
    }
}
