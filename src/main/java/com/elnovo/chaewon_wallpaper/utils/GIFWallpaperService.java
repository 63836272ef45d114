/*
 * Runs a live wallpaper that decodes files/default.gif once for each engine and animates it on the
 * main looper. Each drawNextFrame draws one frame and posts itself again after that frame's delay.
 * A visibility change cancels the pending frame and restarts only when visible, and onDestroy
 * cancels it, so frames stop for a hidden or finished surface.
 */
package com.elnovo.chaewon_wallpaper.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Live wallpaper that plays files/default.gif, the GIF the GIF screen saved, frame by frame.
 */
public class GIFWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    public class GifEngine extends Engine {
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * One shared Runnable lets removeCallbacks find and cancel the frame already posted.
         */
        public final Runnable nextFrame = this::drawNextFrame;
        public StandardGifDecoder decoder;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Null when the file is missing or unreadable; drawNextFrame then returns without
            // drawing or posting.
            decoder = loadGif(new File(getFilesDir(), "default.gif"));
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Cancelling first prevents two posting chains, which would play the animation twice
            // as fast.
            handler.removeCallbacks(nextFrame);
            if (visible) {
                drawNextFrame();
            }
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(nextFrame);
            super.onDestroy();
        }

        public void drawNextFrame() {
            if (decoder == null) {
                return;
            }
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                draw(canvas);
                holder.unlockCanvasAndPost(canvas);
            } else {
                // Without a canvas the decoder still advances, so the animation keeps its place in
                // time instead of stalling on one frame.
                decoder.advance();
            }
            // The delay is the current frame's delay in milliseconds, so each frame stays up as
            // long as the GIF asks.
            handler.postDelayed(nextFrame, decoder.getNextDelay());
        }

        // Draws the next frame of the GIF, stretched over the canvas.
        public void draw(Canvas canvas) {
            // advance moves to the next frame before it is rendered, so the first call after
            // loading renders the first frame.
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame != null) {
                // A null source rectangle takes the whole frame and scales it to the canvas size,
                // ignoring the aspect ratio.
                canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            }
        }
    }

    // A missing or broken file gives no decoder, and the wallpaper stays blank.
    public static StandardGifDecoder loadGif(File file) {
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            GifHeaderParser parser = new GifHeaderParser();
            parser.setData(data);
            return new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), parser.parseHeader(), ByteBuffer.wrap(data));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
