package app.model;

/**
 * A category from the server, with three preview images; wallpaperCount is filled in locally.
 */
public class CategoryItem {
    public String name;
    public String koreanName;
    public String imageUrl1;
    public String imageUrl2;
    public String imageUrl3;
    /**
     * Absent from the server JSON, so it stays 0 until set.
     */
    public int wallpaperCount;
}
