/*
 * Shows the no-internet warning in the shared toast layout with the internet icon, built from the
 * downloader's context. WallpaperDownloader posts it to the main looper when no network is up, so
 * the toast is made on the main thread.
 */
package com.developer.skyline.livewallpapershd;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

class NoInternetToastRunnable implements Runnable {

    final WallpaperDownloader owner;

    NoInternetToastRunnable(WallpaperDownloader downloader) {
        this.owner = downloader;
    }

    @Override
    public void run() {
        final View view = LayoutInflater.from(owner.context).inflate(R.layout.toast, null);
        ImageView imageToast = view.findViewById(R.id.imageToast);
        imageToast.setImageResource(R.drawable.ic_internet);
        TextView textToast = view.findViewById(R.id.textToast);
        textToast.setText(owner.context.getString(R.string.no_internet));
        // Replaces owner.toast on every run, so the downloader holds the latest toast.
        owner.toast = new Toast(owner.context);
        owner.toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        owner.toast.setDuration(Toast.LENGTH_SHORT);
        owner.toast.setView(view);
        owner.toast.show();
    }
}
