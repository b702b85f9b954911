package com.developer.skyline.livewallpapershd;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

class ProgressHidingRequestListener implements c.c.a.f.e<Drawable> {
        final WallpaperFragment wallpaper;
        final ProgressBar progressBar;

        ProgressHidingRequestListener(WallpaperFragment wallpaper, ProgressBar progressBar) {
            this.wallpaper = wallpaper;
            this.progressBar = progressBar;
        }

        @Override
        public boolean a(com.bumptech.glide.load.b.B e, Object model, c.c.a.f.a.h<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean a(Drawable resource, Object model, c.c.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }
    }
