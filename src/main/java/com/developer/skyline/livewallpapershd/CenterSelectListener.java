/*
 * Makes the center button the only selected one of the five placement buttons in the favorites
 * preview dialog. It stores code 2 under "ImageButton" in the fragment's preferences, and
 * FavoritesFragment reads that key to preselect a button in the next dialog. Center is also what
 * the fragment shows when the key is unset (0).
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

class CenterSelectListener implements View.OnClickListener {

    final FavoritesFragment fragment;
    final ImageButton leftButton;
    final ImageButton centerButton;
    final ImageButton rightButton;
    final ImageButton compressionButton;
    final ImageButton stretchButton;

    CenterSelectListener(FavoritesFragment fragment, ImageButton leftButton, ImageButton centerButton, ImageButton rightButton, ImageButton compressionButton, ImageButton stretchButton) {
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
        leftButton.setSelected(false);
        centerButton.setSelected(true);
        rightButton.setSelected(false);
        compressionButton.setSelected(false);
        stretchButton.setSelected(false);
        final SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putInt("ImageButton", 2);
        editor.apply();
    }

}
