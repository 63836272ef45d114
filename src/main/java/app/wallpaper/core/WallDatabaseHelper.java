/*
 * Opens the SQLite database "myWalls2" at version 1 and creates its wallpapers and categories
 * tables when the database is first created.
 */
package app.wallpaper.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WallDatabaseHelper extends SQLiteOpenHelper {
   public WallDatabaseHelper(Context context) {
      super(context, "myWalls2", null, 1);
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      database.execSQL("CREATE TABLE IF NOT EXISTS wallpapers(id INTEGER PRIMARY KEY AUTOINCREMENT, url VARCHAR, previewUrl VARCHAR, name VARCHAR, categories VARCHAR, premium INTEGER, favorite INTEGER);");
      database.execSQL("CREATE TABLE IF NOT EXISTS categories(name VARCHAR PRIMARY KEY, preview1 VARCHAR, preview2 VARCHAR, preview3 VARCHAR);");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }
}
