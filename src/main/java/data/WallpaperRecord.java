package data;

import app.model.WallpaperItem;

import io.realm.RealmObject;

/**
 * A wallpaper of the last server list, as stored in Realm for the category screens.
 */
public class WallpaperRecord extends RealmObject {
    public int id;
    public String url;
    public String thumbnail;
    public String categories;
    public String title;

    /**
     * The record keeps the server id unchanged.
     */
    public static int makeId(WallpaperItem item) {
        return item.id;
    }
}
