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

    public CropBitmapTarget(int i, int i2, int i3, WallsAdapter.WallsViewHolder wallsViewHolder) {
        super();
        this.screenHeight = i;
        this.width = i2;
        this.height = i3;
        this.holder = wallsViewHolder;
    }


    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        Bitmap bitmapCreateBitmap = bitmap;
        int width = bitmap.getWidth();
        int height = bitmapCreateBitmap.getHeight();
        // Scanning starts a third of the screen height above the bottom. Example: height 1200 and
        // screenHeight 1800 start at row 600.
        int i = height - (this.screenHeight / 3);
        int i2 = i;
        boolean z = false;
        // Scan upward along the centre column, down to the middle row, for a sharp colour change
        // between a row and the one below it; an edge in the upper half would leave no band to crop.
        while (true) {
            if (i2 < height / 2) {
                break;
            }
            int iPixel = bitmapCreateBitmap.getPixel(width / 2, i2);
            int iPixel2 = bitmapCreateBitmap.getPixel(width / 2, i2 + 1);
            if (Math.abs(Color.red(iPixel) - Color.red(iPixel2)) > 50 || Math.abs(Color.green(iPixel) - Color.green(iPixel2)) > 50 || Math.abs(Color.blue(iPixel) - Color.blue(iPixel2)) > 50) {
                z = true;
                i = i2 + 1;
                break;
            }
            i2--;
        }
        // Crop top mirrors the found edge from the bottom. Example: height 1200 and edge 700 give
        // top 500 and crop height 200.
        int i3 = height - i;
        if (z) {
            bitmapCreateBitmap = Bitmap.createBitmap(bitmapCreateBitmap, 0, i3, width, i - i3);
        }
        // Logs the requested size, not the size of the cropped bitmap.
        Log.i("loglog", "Cropped Bitmap Width: " + this.width + ", Height: " + this.height);
        this.holder.gifImage.setImageBitmap(bitmapCreateBitmap);
    }
}
