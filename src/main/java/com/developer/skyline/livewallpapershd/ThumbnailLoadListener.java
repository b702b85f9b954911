package com.developer.skyline.livewallpapershd;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Hides one thumbnail's spinner once its image finishes, whether it loaded or failed.
 */
class ThumbnailLoadListener implements c.c.a.f.e<Drawable> {

    final FavoritesFragment fragment;
    final ProgressBar progressBar;

    ThumbnailLoadListener(FavoritesFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    /*изображение загружено*/
    @Override
    public boolean a(Drawable resource, Object model, c.c.a.f.a.h<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Both callbacks return false alike. Only the spinner is changed here.
        return false;
    }

    /*ошибка загрузки изображения*/
    @Override
    public boolean a(com.bumptech.glide.load.b.B e, Object model, c.c.a.f.a.h<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
    }

}
