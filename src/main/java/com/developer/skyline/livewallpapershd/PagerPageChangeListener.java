package com.developer.skyline.livewallpapershd;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

class PagerPageChangeListener implements ViewPager.f {
        final WallpaperFragment wallpaper;
        final View rootView;

        PagerPageChangeListener(WallpaperFragment wallpaper, View rootView) {
            this.wallpaper = wallpaper;
            this.rootView = rootView;
        }

        @Override
        public void b(final int position) {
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

                c.c.a.k<Drawable> request = c.c.a.c_2.a((Activity) wallpaper.activity).a(wallpaper.url.toString());
                request.b(new c.c.a.f.e<Drawable>() {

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
                });
                request.a(new c.c.a.f.f().h()).a(imageView);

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
        public void a(int state) {
        }

        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {

        }
    }
