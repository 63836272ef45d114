package app.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.WallpaperItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The favourite wallpapers, whole items in the order they were added, kept as JSON in the app's
 * preferences so they outlive a restart and still open the screen of their type.
 */
public final class FavoritesManager {
    public static FavoritesManager instance;
    public final SharedPreferences prefs;
    public final ArrayList<WallpaperItem> favorites;
    public final Gson gson = new Gson();

    public FavoritesManager(Context context) {
        prefs = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
        // A missing key reads as an empty list. Gson gives null for empty text, hence the
        // fallback.
        ArrayList<WallpaperItem> stored = gson.fromJson(prefs.getString("items", "[]"),
                new TypeToken<ArrayList<WallpaperItem>>() { }.getType());
        favorites = stored != null ? stored : new ArrayList<>();
    }

    // Called once by the Application, before any screen asks for the instance.
    public static void init(Context context) {
        instance = new FavoritesManager(context.getApplicationContext());
    }

    /**
     * Null until init() has run.
     */
    public static FavoritesManager getInstance() {
        return instance;
    }

    public boolean isFavorite(WallpaperItem item) {
        return indexOf(item) >= 0;
    }

    public void add(WallpaperItem item) {
        // Adding an id that is already stored does nothing, so no duplicates are kept.
        if (!isFavorite(item)) {
            favorites.add(item);
            save();
        }
    }

    public void remove(WallpaperItem item) {
        int index = indexOf(item);
        if (index >= 0) {
            favorites.remove(index);
            save();
        }
    }

    // A copy, so the caller's list can take ad rows without touching the store.
    public ArrayList<WallpaperItem> getFavorites() {
        return new ArrayList<>(favorites);
    }

    /**
     * Matches on id alone, so a stored copy with other field values still counts as the same
     * wallpaper. Returns -1 when absent.
     */
    public int indexOf(WallpaperItem item) {
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).id == item.id) {
                return i;
            }
        }
        return -1;
    }

    public void save() {
        // Writes the whole list each time. apply() writes in the background, and the in-memory
        // list is what reads use.
        prefs.edit().putString("items", gson.toJson(favorites)).apply();
    }
}
