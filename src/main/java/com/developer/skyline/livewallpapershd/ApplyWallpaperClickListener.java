package com.developer.skyline.livewallpapershd;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

class ApplyWallpaperClickListener implements View.OnClickListener {
        final WallpaperFragment wallpaper;
        final Button applyButton;

        ApplyWallpaperClickListener(WallpaperFragment wallpaper, Button applyButton) {
            this.wallpaper = wallpaper;
            this.applyButton = applyButton;
        }

        @Override
        public void onClick(View v) {
            applyButton.setEnabled(false);
            if (ContextCompat.checkSelfPermission(wallpaper.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                Intent intentService = new Intent(wallpaper.activity, Service.class);
                wallpaper.activity.stopService(intentService);
                try {
                    // Only this app's own live wallpaper is cleared, so that the chosen video loads
                    // in a new engine; any other wallpaper stays until the user sets this one.
                    if (Service.isCurrent(wallpaper.wallpaperManager, wallpaper.activity))
                        wallpaper.wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    wallpaper.intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    String packageName = Service.class.getPackage().getName();
                    String className = Service.class.getCanonicalName();
                    ComponentName component = new ComponentName(packageName, className);
                    wallpaper.intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
                } else {
                    wallpaper.intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                }

                BroadcastReceiver onDownloadComplete = new DownloadCompleteReceiver(this);

                SharedPreferences.Editor editor = wallpaper.prefs.edit();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && wallpaper.freeSpace > wallpaper.cacheSize) {
                    editor.putString("file", "file://" + wallpaper.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + wallpaper.prefs.getString("VideoCategory", "") + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4");
                    editor.apply();
                    File file = new File(wallpaper.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), wallpaper.prefs.getString("VideoCategory", "") + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4");
                    if (!file.exists() || file.length() == 0) {
                        if (file.length() == 0) {
                            file.delete();
                        }
                        new WallpaperDownloader(wallpaper.activity).startDownload("http://media.example/LiveWallpapersHD/FullHD/" + wallpaper.prefs.getString("VideoCategory", "") + "/" + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4", wallpaper.prefs.getString("VideoCategory", "") + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4", wallpaper.progressBar);
                        wallpaper.progressBar.setVisibility(View.VISIBLE);
                        editor.putBoolean("Download_Complet", false);
                        editor.apply();
                        wallpaper.activity.registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                        return;
                    }
                } else {
                    editor.putString("file", "http://media.example/LiveWallpapersHD/FullHD/" + wallpaper.prefs.getString("VideoCategory", "") + "/" + wallpaper.prefs.getInt("VideoNumber", 0) + ".mp4");
                    editor.apply();
                }
                wallpaper.activity.startActivityForResult(wallpaper.intent, 0);
            } else {
                ActivityCompat.requestPermissions(wallpaper.activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                wallpaper.noPermissionToast.show();
                applyButton.setEnabled(true);
            }
        }
    }
