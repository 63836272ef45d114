package app.activity.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;

/**
 * Shows a toast once the media scanner has indexed the saved file; path and uri are not used.
 * The scanner calls back on a binder thread, so the toast goes to the main thread.
 */
public final class GifWallpaperScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GifWallpaperActivity activity;
    public GifWallpaperScanListener(GifWallpaperActivity activity) { this.activity=activity; }
    @Override public final void onScanCompleted(String path, Uri uri) { activity.runOnUiThread(() -> Toast.makeText(activity.binding.photoView.getContext(), "Image Downloaded", Toast.LENGTH_SHORT).show()); }
}
