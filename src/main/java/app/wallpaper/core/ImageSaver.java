/*
 * Writes a bitmap into a subfolder of Pictures and reports success as a boolean. On Android Q and
 * later it inserts a MediaStore row under that relative path, then writes JPEG through the
 * returned URI. On older versions it needs the write-storage permission, writes a PNG file
 * directly and asks MediaScanner to index it. The shared tail compresses into outputStream, which
 * only the Q branch sets.
 */
package app.wallpaper.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageSaver {
    public static boolean saveBitmap(final Context context, final Bitmap bitmap, final String foldername, final String filename) {
        Log.d("TAG", "save: called");
        // The folder is computed on every version but used only in the pre-Q branch.
        final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), foldername);
        OutputStream outputStream = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentValues contentValues = new ContentValues();
            // The display name is the filename followed directly by the millisecond time, with no
            // separator, so "wall" at 12345 gives "wall12345".
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename + System.currentTimeMillis());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + foldername);
            final Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
            // insert returns null when no row could be created, and nothing has been written at
            // that point.
            if (imageUri == null) {
                return false;
            }
            try {
                // If opening fails, outputStream stays null and the check below returns false.
                outputStream = context.getContentResolver().openOutputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The file name is filename, an underscore, the millisecond time and .png, so "wall"
            // at 12345 gives wall_12345.png in the folder.
            final String path = folder.getAbsolutePath() + "/" + filename + "_" + System.currentTimeMillis() + ".png";
            final File imageFile = new File(path);
            try {
                final FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                new MediaScanner(context).scan(path);
                fileOutputStream.flush();
                fileOutputStream.close();
                // The pre-Q branch returns here on success. On an exception it falls through to
                // the null check and returns false.
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (outputStream == null) {
            return false;
        }
        // JPEG at quality 95 is written only on the Q path.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
        try {
            // A failure to close is printed but the method still returns true.
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}
