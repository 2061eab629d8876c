package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its methods,
 * and sdk 35 lacks it, so WallpaperManager cannot even initialise. An empty class lets the shadow load.
 */
public final class WallpaperDescription {
}
