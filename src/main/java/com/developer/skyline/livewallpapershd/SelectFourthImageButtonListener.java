package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

class SelectFourthImageButtonListener implements View.OnClickListener {
        final WallpaperFragment wallpaper;
        final ImageButton firstButton;
        final ImageButton secondButton;
        final ImageButton thirdButton;
        final ImageButton fourthButton;
        final ImageButton fifthButton;

        SelectFourthImageButtonListener(WallpaperFragment wallpaper, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton) {
            this.wallpaper = wallpaper;
            this.firstButton = firstButton;
            this.secondButton = secondButton;
            this.thirdButton = thirdButton;
            this.fourthButton = fourthButton;
            this.fifthButton = fifthButton;
        }

        @Override
        public void onClick(View v) {
            firstButton.setSelected(false);
            secondButton.setSelected(false);
            thirdButton.setSelected(false);
            fourthButton.setSelected(true);
            fifthButton.setSelected(false);

            SharedPreferences.Editor editor = wallpaper.prefs.edit();
            editor.putInt("ImageButton", 4);
            editor.apply();
        }
    }
