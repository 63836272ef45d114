/*
 * Base class for background wallpaper tasks that holds the bitmap and a weak reference to the
 * context, which may be collected while the task runs. Subclasses must override doInBackground,
 * because this version always throws.
 */
package app.wallpaper.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class BaseWallpaperTask extends AsyncTask<Integer, Integer, Boolean> {
   public static final int RESULT_OK = 0;
   public final WeakReference<Context> contextRef;
   public final Bitmap bitmap;

   public BaseWallpaperTask(Context context, Bitmap bitmap) {
      this.contextRef = new WeakReference<>(context);
      this.bitmap = bitmap;
   }

   @Override
   protected Boolean doInBackground(Integer... types) {
      throw new AbstractMethodError();
   }

   public interface ResultListener {
   }
}
