/*
 * Hides one favorite thumbnail's spinner when Glide finishes loading it, whether the load succeeds
 * or fails. FavoritesFragment gives each of its ten slots its own instance, so each spinner is
 * hidden on its own.
 */
package com.developer.skyline.livewallpapershd;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ThumbnailLoadListener implements RequestListener<Drawable> {

    final FavoritesFragment fragment;
    final ProgressBar progressBar;

    ThumbnailLoadListener(FavoritesFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    /*изображение загружено*/
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide still put the loaded image into the ImageView.
        return false;
    }

    /*ошибка загрузки изображения*/
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide, which then notifies the target as usual.
        return false;
    }

}
