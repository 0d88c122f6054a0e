package android.app.wallpaper;

/**
 * Stand-in for a platform class of later Android versions: Robolectric 4.18.1's wallpaper shadow
 * names it in its methods, and SDK 35 lacks it, so WallpaperManager could not load without it.
 * Nothing calls it.
 */
public final class WallpaperDescription {
}
