/*
 * Captures the filtered picture from the GPU image view, writes it as a PNG into an images folder
 * under app-private storage, and returns the file path to the calling screen. The caller value
 * picks which activity class the result intent names. Both branches finish the filter screen with
 * RESULT_OK and the extra applyBitmapPath. Afterwards, a loaded interstitial is shown with a
 * callback that clears it and loads a new one.
 */
package app.activity.handlers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.FilterActivity;
import com.elnovo.chaewon_wallpaper.activities.IconActivity;
import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

import app.wallpaper.core.ClickAction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FilterApplyTask extends ClickAction {
    public final FilterActivity activity;

    @Override
    public final void perform() {
        try {
            // capture() blocks until the view has rendered a bitmap; if it is interrupted, no
            // assignment happens and previewBitmap keeps its earlier value.
            activity.previewBitmap = activity.binding.gpuimageview.capture();
            Log.d("FilterActivity", "applyBitmap size: " + activity.previewBitmap.getWidth() + "x" + activity.previewBitmap.getHeight());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        File folder = new File(activity.getFilesDir(), "images");
        if (!folder.exists())
            folder.mkdir();

        // Every apply writes the same fixed file name, so only the latest filtered image is kept.
        File mainFile = new File(folder, "applied_image.png");
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(mainFile);
            activity.previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            // No path goes back for a file that was not written; the screen stays open.
            Toast.makeText(activity, "Error while saving image.", Toast.LENGTH_SHORT).show();
            return;
        }
        String imagePath = mainFile.getAbsolutePath();
        Log.d("FilterActivity", "Saved filtered image to file: " + imagePath);

        // A caller value other than the two codes matches neither branch: the file is saved, but
        // no result is set and the screen stays open.
        if ("code_wall".equals(activity.caller)) {
            Intent returnIntent = new Intent(activity, WallpaperActivity.class);
            returnIntent.putExtra("applyBitmapPath", imagePath);
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        } else if ("code_icon".equals(activity.caller)) {
            Intent returnIntent = new Intent(activity, IconActivity.class);
            returnIntent.putExtra("applyBitmapPath", imagePath);
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        }

        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new FilterInterstitialCallback(activity));
            activity.interstitialAd.show(activity);
        }
    }

    public FilterApplyTask(FilterActivity activity) {
        super();
        this.activity = activity;
    }
}
