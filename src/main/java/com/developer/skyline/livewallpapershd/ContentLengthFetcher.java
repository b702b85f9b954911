package com.developer.skyline.livewallpapershd;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

class ContentLengthFetcher implements Runnable {
        final WallpaperFragment wallpaper;

        ContentLengthFetcher(WallpaperFragment wallpaper) {
            this.wallpaper = wallpaper;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("http://media.example/LiveWallpapersHD/FullHD/" + wallpaper.prefs.getString("VideoCategory", "") + "/" + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4");
                URLConnection connection = url.openConnection();
                connection.connect();
                wallpaper.cacheSize = connection.getContentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
