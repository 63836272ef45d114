/*
 * Asks the system media scanner to index a file path. scan creates one connection per instance
 * when first needed, records the path and connects. Once connected, the client scans pendingPath,
 * and it disconnects after the scan completes. Because the path is read only when the connection
 * comes up, it is always the latest path given to scan.
 */
package app.wallpaper.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner {
   public final Context context;
   public MediaScannerConnection connection;
   public MediaScannerConnection.MediaScannerConnectionClient client;
   public String pendingPath;

   public MediaScanner(Context context) {
      this.context = context;
   }

   public final void scan(String path) {
      if (this.connection == null) {
         this.client = new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public final void onMediaScannerConnected() {
               MediaScanner.this.connection.scanFile(MediaScanner.this.pendingPath, null);
            }

            @Override
            public final void onScanCompleted(String path, Uri uri) {
               // Unbinds the scanner service; the next scan connects again.
               MediaScanner.this.connection.disconnect();
            }
         };
         this.connection = new MediaScannerConnection(this.context, this.client);
      }

      this.pendingPath = path;
      this.connection.connect();
   }
}
