/*
 * Applies a bitmap as the device wallpaper on a background thread, then passes the outcome to the
 * WallpaperActivity reached through the listener. doInBackground chooses home, lock or both
 * screens from its first argument. It returns true only if every setBitmap call it made succeeded.
 * onPostExecute runs on the main thread and either finishes at once or shows an interstitial ad
 * first.
 */
package app.wallpaper.core;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.elnovo.chaewon_wallpaper.activities.WallpaperActivity;

import app.activity.handlers.WallpaperActivityRef;
import app.activity.handlers.WallpaperInterstitialCallback;

import java.io.IOException;

public final class WallpaperTask extends BaseWallpaperTask {
   public final ResultListener listener;

   public WallpaperTask(Context context, Bitmap bitmap, WallpaperActivityRef listener) {
      super(context, bitmap);
      this.listener = listener;
   }

   // 1 sets the home screen, 2 the lock screen, anything else both
   @Override
   protected Boolean doInBackground(Integer... types) {
      boolean result = false;
      if(contextRef != null) {
         // If the context has been collected or the bitmap is null, nothing is set and the result
         // stays false.
         Context context = contextRef.get();
         if(context != null && bitmap != null) {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            // Calling with no arguments throws ArrayIndexOutOfBoundsException, and a null first
            // element throws NullPointerException on unboxing.
            if(types[0] == 1) {
               try {
                  // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                  // backed up.
                  manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                  result = true;
               } catch (IOException e) {
                  e.printStackTrace();
               }
            } else {
               try {
                  // With type 3 the home screen is set and then the lock screen. With type 2 only
                  // the lock screen is set. If the home call throws, the lock call is skipped.
                  if(types[0] != 2) {
                     manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                  }
                  manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                  result = true;
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      return result;
   }

   @Override
   protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      if(this.listener != null) {
         // The constructor only accepts a WallpaperActivityRef, so this cast holds whenever the
         // listener is non-null.
         WallpaperActivity activity = ((WallpaperActivityRef) this.listener).activity;
         if(result) {
            // When ads are removed or no interstitial is loaded, the apply finishes now. Otherwise
            // the ad is shown, with a WallpaperInterstitialCallback attached first.
            if(activity.adsRemoved || activity.interstitialAd == null) {
               activity.onApplyFinished();
            } else {
               activity.interstitialAd.setFullScreenContentCallback(new WallpaperInterstitialCallback(activity, false));
               activity.interstitialAd.show(activity);
            }
         } else {
            // On failure no ad is shown. The message is set before onApplyFinished so that call
            // can read it.
            activity.resultMessage = "Failed to apply wallpaper";
            activity.onApplyFinished();
         }
      }

   }

}
