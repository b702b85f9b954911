/*
 * Selects the left placement button in the preview dialog and clears the other four. It then saves
 * code 1 under "ImageButton" in the fragment's preferences, which FavoritesFragment reads to
 * preselect the same button in the next dialog.
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

class LeftSelectListener implements View.OnClickListener {

    final FavoritesFragment fragment;
    final ImageButton leftButton;
    final ImageButton centerButton;
    final ImageButton rightButton;
    final ImageButton compressionButton;
    final ImageButton stretchButton;

    LeftSelectListener(FavoritesFragment fragment, ImageButton leftButton, ImageButton centerButton, ImageButton rightButton, ImageButton compressionButton, ImageButton stretchButton) {
        this.fragment = fragment;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.compressionButton = compressionButton;
        this.stretchButton = stretchButton;
    }

    @Override
    public void onClick(View v) {
        // All five states are set on each click, so exactly one button stays selected whatever was
        // selected before.
        leftButton.setSelected(true);
        centerButton.setSelected(false);
        rightButton.setSelected(false);
        compressionButton.setSelected(false);
        stretchButton.setSelected(false);
        // The editor comes from fragment.prefs at click time. apply updates the in-memory value at
        // once and writes it to disk in the background.
        final SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putInt("ImageButton", 1);
        editor.apply();
    }

}
