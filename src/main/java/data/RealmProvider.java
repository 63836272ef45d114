package data;

import app.model.WallpaperItem;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Realm store of the last server list: cleared and refilled by the feed, read by the
 * category screens.
 */
public final class RealmProvider {
    public static RealmProvider instance;
    /**
     * All calls share this configuration and the walls.realm file.
     */
    public final RealmConfiguration config = new RealmConfiguration.Builder().name("walls.realm").build();

    /**
     * Synchronized so only one instance is ever created.
     */
    public static synchronized RealmProvider getInstance() {
        if (instance == null) {
            instance = new RealmProvider();
        }
        return instance;
    }

    public void clear() {
        // Each call opens and closes its own Realm, so the instance never leaves the calling
        // thread.
        Realm realm = Realm.getInstance(config);
        realm.beginTransaction();
        realm.delete(WallpaperRecord.class);
        realm.commitTransaction();
        realm.close();
    }

    // Records carry no type or premium flag, so the items come back as plain wallpapers.
    public ArrayList<WallpaperItem> searchByCategory(String category) {
        Realm realm = Realm.getInstance(config);
        // contains is a case-sensitive substring match on the stored text, so a name found inside
        // another category's text matches too.
        List<WallpaperRecord> records = realm.where(WallpaperRecord.class).contains("categories", category).findAll();
        ArrayList<WallpaperItem> items = new ArrayList<>();
        // The fields are copied out because managed records cannot be read after close().
        for (WallpaperRecord record : records) {
            WallpaperItem item = new WallpaperItem();
            item.id = record.id;
            item.imageUrl = record.url;
            item.thumbnail = record.thumbnail;
            item.categories = record.categories;
            item.title = record.title;
            items.add(item);
        }
        realm.close();
        return items;
    }

    public long countByCategory(String category) {
        Realm realm = Realm.getInstance(config);
        // Counts with the same substring rule as searchByCategory.
        long count = realm.where(WallpaperRecord.class).contains("categories", category).count();
        realm.close();
        return count;
    }
}
