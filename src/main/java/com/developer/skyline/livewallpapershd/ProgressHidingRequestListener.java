package com.developer.skyline.livewallpapershd;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ProgressHidingRequestListener implements RequestListener<Drawable> {
        final WallpaperFragment wallpaper;
        final ProgressBar progressBar;

        ProgressHidingRequestListener(WallpaperFragment wallpaper, ProgressBar progressBar) {
            this.wallpaper = wallpaper;
            this.progressBar = progressBar;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }
    }
