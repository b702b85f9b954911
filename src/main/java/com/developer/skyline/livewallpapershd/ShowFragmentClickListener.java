package com.developer.skyline.livewallpapershd;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class ShowFragmentClickListener implements android.view.View.OnClickListener {
        final WallpaperFragment wallpaper;

        ShowFragmentClickListener(WallpaperFragment wallpaper) {
            this.wallpaper = wallpaper;
        }

        @Override
        public void onClick(View v) {
            b.j.a.h fragment = null;

            try {
                fragment = (b.j.a.h) BuyFragment.class.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            b.j.a.B ft = wallpaper.m().c().a();
            ft.a(R.id.content_main, fragment);
            ft.a();

            DrawerLayout drawer = (DrawerLayout) wallpaper.m().findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
            wallpaper.dialog.dismiss();
        }
    }
