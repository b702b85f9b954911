package com.developer.skyline.livewallpapershd;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final Fragment fragment;
    final ProgressBar progressBar;

    VideoErrorListener(Fragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    /*ошибки воспроизведения считаем обработанными, чтобы не показывать системный диалог*/
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The dialog's spinner is hidden here as well as by the prepared listener, so it does not
        // spin on after a failed video.
        progressBar.setVisibility(View.GONE);
        return true;
    }

}
