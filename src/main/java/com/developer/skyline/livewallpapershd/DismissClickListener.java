package com.developer.skyline.livewallpapershd;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
        final WallpaperFragment wallpaper;

        DismissClickListener(WallpaperFragment wallpaper) {
            this.wallpaper = wallpaper;
        }

        @Override
        public void onClick(View v) {
            wallpaper.dialog.dismiss();
        }
    }
