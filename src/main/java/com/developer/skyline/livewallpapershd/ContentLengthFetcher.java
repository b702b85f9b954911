package com.developer.skyline.livewallpapershd;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class ContentLengthFetcher implements Runnable {
        final WallpaperFragment wallpaper;

        ContentLengthFetcher(WallpaperFragment wallpaper) {
            this.wallpaper = wallpaper;
        }

        @Override
        public void run() {
            try {
                URL url = new URL("http://media.example/LiveWallpapersHD/FullHD/" + wallpaper.prefs.getString("VideoCategory", "") + "/" + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                wallpaper.cacheSize = connection.getContentLength();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
