/*
 * Glide target for non-GIF wallpaper cells. When the decoded bitmap arrives, it may be trimmed to
 * a vertically centred band before being shown in the holder's gifImage. An edge found along the
 * centre column sets the band's lower bound, and its mirror from the top sets the upper bound.
 * Without an edge the bitmap is shown whole. The width and height fields are used here only in the
 * log line.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CropBitmapTarget extends CustomTarget<Bitmap> {
    public final int screenHeight;
    public final int width;
    public final int height;
    public final WallsAdapter.WallsViewHolder holder;

    public CropBitmapTarget(int screenHeight, int width, int height, WallsAdapter.WallsViewHolder wallsViewHolder) {
        super();
        this.screenHeight = screenHeight;
        this.width = width;
        this.height = height;
        this.holder = wallsViewHolder;
    }


    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The scan starts screenHeight / 3 rows above the bottom. For a 2000-row bitmap on an
        // 1800-pixel screen it starts at row 1400 and stops below row 1000.
        int edgeRow = height - (this.screenHeight / 3);
        int row = edgeRow;
        boolean edgeFound = false;
        // Scan upward along the centre column, down to the middle row, for a sharp colour change
        // between a row and the one below it; an edge in the upper half would leave no band to crop.
        while (true) {
            if (row < height / 2) {
                break;
            }
            int pixel = bitmap.getPixel(width / 2, row);
            int pixelBelow = bitmap.getPixel(width / 2, row + 1);
            if (Math.abs(Color.red(pixel) - Color.red(pixelBelow)) > 50 || Math.abs(Color.green(pixel) - Color.green(pixelBelow)) > 50 || Math.abs(Color.blue(pixel) - Color.blue(pixelBelow)) > 50) {
                edgeFound = true;
                edgeRow = row + 1;
                break;
            }
            row--;
        }
        // Example: an edge between rows 1200 and 1201 gives edgeRow 1201, cropTop 799, and a kept
        // band of 402 rows.
        int cropTop = height - edgeRow;
        if (edgeFound) {
            bitmap = Bitmap.createBitmap(bitmap, 0, cropTop, width, edgeRow - cropTop);
        }
        Log.i("loglog", "Cropped Bitmap Width: " + this.width + ", Height: " + this.height);
        this.holder.gifImage.setImageBitmap(bitmap);
    }
}
