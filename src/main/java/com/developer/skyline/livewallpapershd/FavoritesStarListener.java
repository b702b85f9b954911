/*
 * Handles the star in the preview dialog. A tap while the star is selected removes the open
 * favorite from the slots, closes the gap and shows the removal toast. A tap while it is
 * unselected does nothing, so the item cannot be re-added here.
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

class FavoritesStarListener implements View.OnClickListener {

    final FavoritesFragment fragment;
    final ImageButton starButton;

    FavoritesStarListener(FavoritesFragment fragment, ImageButton starButton) {
        this.fragment = fragment;
        this.starButton = starButton;
    }

    @Override
    public void onClick(View v) {
        final SharedPreferences.Editor editor = fragment.prefs.edit();
        if (starButton.isSelected()) {
            starButton.setSelected(false);
            /*удаление изображения из избранного*/
            /*поиск позиции в избранном*/
            for (int i = 1; i <= 10; i++) {
                // Every slot whose path equals fragment.starPath is removed, so duplicate entries
                // of one path are all removed.
                if (fragment.prefs.getString("StarPath" + i, "").equals(fragment.starPath)) {
                    editor.remove("StarPath" + i);
                    editor.remove("StarCategory" + i);
                    editor.remove("StarNumber" + i);
                    editor.apply();
                }
            }
            /*сдвиг избранного на одну позицию вверх*/
            for (int i = 1; i <= 10; i++) {
                // Example: slots hold A, B, C and B is removed. At i = 2, slot 2 takes C and slot
                // 3 is removed, leaving A, C with no gap.
                if (fragment.prefs.getString("StarPath" + i, "").equals("")) {
                    editor.putString("StarPath" + i, fragment.prefs.getString("StarPath" + (i + 1), ""));
                    editor.putString("StarCategory" + i, fragment.prefs.getString("StarCategory" + (i + 1), ""));
                    editor.putInt("StarNumber" + i, fragment.prefs.getInt("StarNumber" + (i + 1), 0));
                    editor.apply();
                    editor.remove("StarPath" + (i + 1));
                    editor.remove("StarCategory" + (i + 1));
                    editor.remove("StarNumber" + (i + 1));
                    editor.apply();
                }
            }
            fragment.favoritesToast.show();
        }
    }

}
