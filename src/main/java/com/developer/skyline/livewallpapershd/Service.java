/*
 * Live wallpaper service that builds, for each engine request, a new VideoWallpaperEngine renderer
 * wrapped in a WallpaperEngine.
 */
package com.developer.skyline.livewallpapershd;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.service.wallpaper.WallpaperService;

import org.rajawali3d.wallpaper.Wallpaper;

public class Service extends Wallpaper {

    private VideoWallpaperEngine engine;

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // The field keeps only the most recently created renderer.
        engine = new VideoWallpaperEngine(Service.this);
        return new WallpaperEngine(getBaseContext(), engine);
    }

    /** Whether this app's live wallpaper is the one now set. */
    static boolean isCurrent(WallpaperManager wallpaperManager, Context context) {
        // getWallpaperInfo returns null when no live wallpaper is set, so the null check yields
        // false in that case.
        WallpaperInfo current = wallpaperManager.getWallpaperInfo();
        return current != null && current.getPackageName().equals(context.getPackageName());
    }
}
