package com.developer.skyline.livewallpapershd;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final b.j.a.h fragment;
    final ProgressBar progressBar;

    VideoPreparedListener(b.j.a.h fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The spinner stays until the video is prepared. Looping restarts the preview whenever it
        // reaches its end.
        progressBar.setVisibility(View.GONE);
        mp.setLooping(true);
    }

}
