package com.developer.skyline.livewallpapershd;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final b.j.a.h fragment;

    VideoErrorListener(b.j.a.h fragment) {
        this.fragment = fragment;
    }

    /*ошибки воспроизведения считаем обработанными, чтобы не показывать системный диалог*/
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The dialog's spinner stays visible after an error, since only the prepared listener
        // hides it.
        return true;
    }

}
