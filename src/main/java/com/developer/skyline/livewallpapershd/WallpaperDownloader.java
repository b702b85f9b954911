/*
 * Starts a wallpaper download through the system DownloadManager into the app's external Downloads
 * folder when a mobile or Wi-Fi network is up. It saves the download id under "PREF_DOWNLOAD_ID"
 * in the default preferences and starts a ProgressTracker thread with this object and the bar;
 * ProgressSyncRunnable later copies progress into that bar. With no network, a no-internet toast
 * is posted instead and nothing is enqueued.
 */
package com.developer.skyline.livewallpapershd;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.Toast;

public class WallpaperDownloader {
    Context context;
    Toast toast;
    long downloadId;
    DownloadManager downloadManager;
    /**
     * Read by ProgressSyncRunnable; nothing in this class writes it.
     */
    int progress;

    public WallpaperDownloader(Context context) {
        this.context = context;
    }

    public void startDownload(String url, String fileName, ProgressBar progressBar) {
        NetworkInfo mobileNetwork;
        NetworkInfo wifiNetwork;
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // && binds tighter than ||, so the download starts if either network is connected or
        // connecting.
        if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            SharedPreferences.Editor editor = prefs.edit();
            // downloadId and downloadManager are set before the tracker thread starts, so they are
            // in place when it begins.
            downloadId = downloadManager.enqueue(request);
            editor.putLong("PREF_DOWNLOAD_ID", downloadId);
            editor.apply();
            new Thread(new ProgressTracker(this, progressBar)).start();
        } else new Handler(context.getMainLooper()).post(new NoInternetToastRunnable(this));
    }
}
