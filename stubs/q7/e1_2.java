// Stand-in for GPUImage's GPUImageToneCurveFilter (no OpenGL here): keeps the curves, changes no pixels.
package q7;

import android.graphics.PointF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class e1_2 extends t_2 {
    /** RGB composite control points */
    public PointF[] k;
    /** red control points */
    public PointF[] l;
    /** green control points */
    public PointF[] m;
    /** blue control points */
    public PointF[] n;

    /** readShort: one big-endian 16-bit value; EOFException at end of stream. */
    public static short l(InputStream input) throws IOException {
        int high = input.read();
        int low = input.read();
        if ((high | low) < 0) {
            throw new EOFException();
        }
        return (short) ((high << 8) | low);
    }
}
