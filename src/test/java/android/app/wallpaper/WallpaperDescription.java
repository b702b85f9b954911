package android.app.wallpaper;

/**
 * For the host only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which
 * the SDK 35 framework it runs lacks; without it WallpaperManager cannot load under the tests.
 */
public final class WallpaperDescription {
}
