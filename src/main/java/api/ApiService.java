/*
 * Declares the two GET calls Retrofit sends relative to the base address, each parsed by Gson into
 * a list.
 */
package api;

import app.model.CategoryItem;
import app.model.WallpaperItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The wallpaper server's two lists.
 */
public interface ApiService {
    @GET("wallpapers")
    Call<ArrayList<WallpaperItem>> getWallpapers();

    @GET("categories")
    Call<ArrayList<CategoryItem>> getCategories();
}
