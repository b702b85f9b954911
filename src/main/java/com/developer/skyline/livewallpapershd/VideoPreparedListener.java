/*
 * Once the preview video is ready, hides the dialog spinner and turns on looping so the clip
 * repeats while the dialog stays open.
 */
package com.developer.skyline.livewallpapershd;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final Fragment fragment;
    final ProgressBar progressBar;

    VideoPreparedListener(Fragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        progressBar.setVisibility(View.GONE);
        mp.setLooping(true);
    }

}
