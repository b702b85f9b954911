package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

class StarToggleListener implements View.OnClickListener {
        final WallpaperFragment wallpaper;
        final ImageButton starButton;
        final int starNumber;

        StarToggleListener(WallpaperFragment wallpaper, ImageButton starButton, int starNumber) {
            this.wallpaper = wallpaper;
            this.starButton = starButton;
            this.starNumber = starNumber;
        }

        @Override
        public void onClick(View v) {
            SharedPreferences.Editor editor = wallpaper.prefs.edit();
            if (starButton.isSelected()) {
                starButton.setSelected(false);

                for (int i = 1; i <= 10; i++) {
                    if (wallpaper.prefs.getString("StarPath" + i, "").equals(wallpaper.category.toString() + "/" + starNumber)) {
                        editor.remove("StarPath" + i);
                        editor.remove("StarCategory" + i);
                        editor.remove("StarNumber" + i);
                        editor.apply();
                    }
                }

                for (int i = 1; i <= 10; i++) {
                    if (wallpaper.prefs.getString("StarPath" + i, "").equals("")) {
                        editor.putString("StarPath" + i, wallpaper.prefs.getString("StarPath" + (i+1), ""));
                        editor.putString("StarCategory" + i, wallpaper.prefs.getString("StarCategory" + (i+1), ""));
                        editor.putInt("StarNumber" + i, wallpaper.prefs.getInt("StarNumber" + (i+1), 0));
                        editor.apply();
                        editor.remove("StarPath" + (i+1));
                        editor.remove("StarCategory" + (i+1));
                        editor.remove("StarNumber" + (i+1));
                        editor.apply();
                    }
                }
                wallpaper.outFavoritesToast.show();

            } else {
                starButton.setSelected(true);

                for (int i = 9; i >= 1; i--) {
                    if (!wallpaper.prefs.getString("StarPath" + i, "").equals("")) {
                        editor.putString("StarPath" + (i + 1), wallpaper.prefs.getString("StarPath" + i, ""));
                        editor.putString("StarCategory" + (i + 1), wallpaper.prefs.getString("StarCategory" + i, ""));
                        editor.putInt("StarNumber" + (i + 1), wallpaper.prefs.getInt("StarNumber" + i, 0));
                        editor.apply();
                    }
                }

                editor.putString("StarPath1", wallpaper.category.toString() + "/" + starNumber);
                editor.putString("StarCategory1", wallpaper.category.toString());
                editor.putInt("StarNumber1", starNumber);
                editor.apply();

                wallpaper.inFavoritesToast.show();
            }
        }
    }
