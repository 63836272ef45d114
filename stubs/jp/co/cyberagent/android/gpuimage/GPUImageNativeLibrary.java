// Stand-in for GPUImage's GPUImageNativeLibrary (no OpenGL here): adjustBitmap copies the last frame drawn on this thread.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class GPUImageNativeLibrary {
    /** The image of the last GPUImageRenderer.onDrawFrame on each thread (null: none). */
    static final ThreadLocal<Bitmap> LAST_FRAME = new ThreadLocal<>();

    /** Replaces the pixels of {@code bitmap} (mutable) with the last frame drawn on this thread, scaled to fit. */
    public static void adjustBitmap(Bitmap bitmap) {
        Bitmap frame = LAST_FRAME.get();
        // With no frame drawn the bitmap is left as is, where the library reads the current
        // framebuffer.
        if (bitmap == null || frame == null || frame.isRecycled()) {
            return;
        }
        // A software canvas cannot draw HARDWARE bitmaps (Glide may decode those), so copy first.
        Bitmap src = frame.getConfig() == Bitmap.Config.ARGB_8888 ? frame : frame.copy(Bitmap.Config.ARGB_8888, false);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        new Canvas(bitmap).drawBitmap(src, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        if (src != frame) {
            src.recycle();
        }
    }
}
