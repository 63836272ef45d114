/*
 * Glide listener that copies a downloaded GIF file into app-private storage as default.gif. On
 * success, any old copy is deleted first, the new bytes are streamed in, and a file of the same
 * name in the cache directory is removed. An IO failure is logged and reported with a toast.
 * Neither callback consumes the event.
 */
package app.activity.handlers;

import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GifWallpaperSaveListener implements RequestListener<File> {
    public final GifWallpaperActivity activity;
    public GifWallpaperSaveListener(GifWallpaperActivity activity) { this.activity=activity; }
    /**
     * Returning false lets Glide go on and notify the target of the failure.
     */
    @Override public final boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) { return false; }
    @Override public final boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File defaultFile = new File(activity.getFilesDir(), "default.gif");
        try {
            if (defaultFile.exists())
                defaultFile.delete();
            // The streams are closed even when the copy fails midway.
            try (FileInputStream inputStream = new FileInputStream(resource);
                 FileOutputStream outputStream = new FileOutputStream(defaultFile)) {
                // The file is copied in 1 KB chunks, and only the bytes actually read are written;
                // for example, a 2500-byte GIF is read as 1024, 1024 and 452 bytes, then -1 ends
                // the loop.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1)
                    outputStream.write(buffer, 0, read);
                outputStream.close();
                inputStream.close();
            }
            // This is reached only after a complete copy; an IOException jumps to the catch and
            // leaves the cache file in place.
            File cacheFile = new File(activity.getCacheDir(),"default.gif");
            if (cacheFile.exists())
                cacheFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
            // The old copy is gone, so the live wallpaper has no file to play.
            Toast.makeText(activity, "Wallpaper application not possible", Toast.LENGTH_SHORT).show();
        }
        // Returning false lets Glide also deliver the file to its target.
        return false;
    }
}
