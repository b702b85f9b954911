/*
 * Selects the right placement button in the preview dialog and clears the other four. It then
 * saves code 3 under "ImageButton" in the fragment's preferences, which FavoritesFragment reads to
 * preselect the same button in the next dialog.
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

class RightSelectListener implements View.OnClickListener {

    final FavoritesFragment fragment;
    final ImageButton leftButton;
    final ImageButton centerButton;
    final ImageButton rightButton;
    final ImageButton compressionButton;
    final ImageButton stretchButton;

    RightSelectListener(FavoritesFragment fragment, ImageButton leftButton, ImageButton centerButton, ImageButton rightButton, ImageButton compressionButton, ImageButton stretchButton) {
        this.fragment = fragment;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.compressionButton = compressionButton;
        this.stretchButton = stretchButton;
    }

    @Override
    public void onClick(View v) {
        // Setting every button's state on each click keeps exactly one selected, whichever was
        // selected before.
        leftButton.setSelected(false);
        centerButton.setSelected(false);
        rightButton.setSelected(true);
        compressionButton.setSelected(false);
        stretchButton.setSelected(false);
        // The editor is taken from fragment.prefs at click time. apply updates the in-memory value
        // at once and writes it to disk in the background.
        final SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putInt("ImageButton", 3);
        editor.apply();
    }

}
