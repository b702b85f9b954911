package com.developer.skyline.livewallpapershd;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
        final WallpaperFragment wallpaper;
        final View rootView;

        PagerPageChangeListener(WallpaperFragment wallpaper, View rootView) {
            this.wallpaper = wallpaper;
            this.rootView = rootView;
        }

        @Override
        public void onPageSelected(final int position) {
            wallpaper.page = position;

            int length = wallpaper.category.length();
            wallpaper.category.delete(0, length);
            wallpaper.appendCategoryName();

            for (int i = 1; i <= wallpaper.imagesPerPage; i++) {
                ImageView imageView = (ImageView) rootView.findViewById
                        (wallpaper.activity.getResources().getIdentifier("imageView" + i, "id", wallpaper.activity.getPackageName()));
                ImageView imageLock = (ImageView) rootView.findViewById
                        (wallpaper.activity.getResources().getIdentifier("imageLock" + i, "id", wallpaper.activity.getPackageName()));
                ProgressBar progressBar = (ProgressBar) rootView.findViewById
                        (wallpaper.activity.getResources().getIdentifier("progressBar" + i, "id", wallpaper.activity.getPackageName()));
                progressBar.setVisibility(View.VISIBLE);

                int length1 = wallpaper.url.length();
                wallpaper.url.delete(0, length1);
                wallpaper.url.append("http://media.example/LiveWallpapersHD/Image/" + wallpaper.category.toString() + "/" +
                                (wallpaper.imagesPerPage*WallpaperFragment.page + i) + ".jpg");

                RequestBuilder<Drawable> request = Glide.with(wallpaper.activity).load(wallpaper.url.toString());
                request.listener(new RequestListener<Drawable>() {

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
                });
                request.apply(new RequestOptions().h()).into(imageView);

                wallpaper.loadUnlockLimit();
                if (!wallpaper.locked) {
                    if (wallpaper.unlockedCount >= wallpaper.imagesPerPage*WallpaperFragment.page + i) {
                        if (WallpaperFragment.page == 0 && (i == 1 || i == 2 || i == 3 || i == 4)) {
                            imageLock.setVisibility(View.GONE);
                        }
                        if (WallpaperFragment.page != 0) {
                            imageLock.setVisibility(View.VISIBLE);
                        }
                    }
                    if ((wallpaper.unlockedCount < wallpaper.imagesPerPage * WallpaperFragment.page + i)) {
                        imageLock.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    }
