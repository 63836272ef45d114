package android.app.wallpaper;

// Robolectric's ShadowWallpaperManager loads this class, which android-all 35 lacks.
public final class WallpaperDescription {
}
