/*
 * Dismisses whichever Dialog the fragment's dialog field holds at click time, which is the most
 * recently opened preview.
 */
package com.developer.skyline.livewallpapershd;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final FavoritesFragment fragment;

    CloseDialogListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }

}
