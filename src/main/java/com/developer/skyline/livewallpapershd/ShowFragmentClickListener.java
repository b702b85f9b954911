package com.developer.skyline.livewallpapershd;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

class ShowFragmentClickListener implements View.OnClickListener {
        final WallpaperFragment wallpaper;

        ShowFragmentClickListener(WallpaperFragment wallpaper) {
            this.wallpaper = wallpaper;
        }

        @Override
        public void onClick(View v) {
            Fragment fragment = null;

            try {
                fragment = BuyFragment.class.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            FragmentTransaction ft = wallpaper.requireActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_main, fragment);
            ft.commit();

            DrawerLayout drawer = (DrawerLayout) wallpaper.requireActivity().findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
            wallpaper.dialog.dismiss();
        }
    }
