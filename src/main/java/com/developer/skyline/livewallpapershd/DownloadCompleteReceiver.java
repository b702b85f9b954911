package com.developer.skyline.livewallpapershd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class DownloadCompleteReceiver extends BroadcastReceiver {
        final ApplyWallpaperClickListener parent;

        DownloadCompleteReceiver(ApplyWallpaperClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (parent.wallpaper.dialog.isShowing() && parent.wallpaper.prefs.getBoolean("Download_Complet", false) == false) {
                parent.wallpaper.activity.startActivityForResult(parent.wallpaper.intent, 0);
                parent.wallpaper.progressBar.setVisibility(View.INVISIBLE);
                SharedPreferences.Editor editor = parent.wallpaper.prefs.edit();
                editor.putBoolean("Download_Complet", true);
                editor.apply();
            }
        }
    }
