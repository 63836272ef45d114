package app.model;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Serializable;

/**
 * One row of a wallpaper list: a wallpaper from the server (its JSON fields), or a native ad row
 * (id -2). It travels between screens as the "pojo" extra.
 */
public class WallpaperItem implements Serializable {
    public int id;
    public String title;
    // null for a plain wallpaper, otherwise "gif", "icon" or "아이콘"
    public String type;
    public String imageUrl;
    public String thumbnail;
    public String categories;
    public boolean premium;
    public int position;
    // An ad is bound in the feed only, so it is never serialized.
    public transient NativeAd nativeAd;

    public WallpaperItem() {
    }

    public WallpaperItem(NativeAd nativeAd) {
        // -2 marks an ad row. Favourites compare ids alone, so any two ad rows count as the same
        // item.
        this.id = -2;
        this.nativeAd = nativeAd;
    }
}
