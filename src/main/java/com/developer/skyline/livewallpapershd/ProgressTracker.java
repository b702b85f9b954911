/*
 * Blocking polling loop over the download manager: each pass reads bytes done, total size and
 * status for the downloader's id, stores a percentage in the downloader's progress field and posts
 * a ProgressSyncRunnable to the main looper, so only the main thread touches the bar. Passes are
 * 200 ms apart, and the downloader's downloadManager and downloadId are the state shared with it.
 */
package com.developer.skyline.livewallpapershd;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * Polls the DownloadManager for the downloader's download, stores the percentage in
 * downloader.progress and has ProgressSyncRunnable put it on the bar. Ends when the download has
 * succeeded, failed or is gone.
 */
class ProgressTracker implements Runnable {

    final WallpaperDownloader downloader;
    final ProgressBar bar;

    ProgressTracker(WallpaperDownloader downloader, ProgressBar bar) {
        this.downloader = downloader;
        this.bar = bar;
    }

    @Override
    public void run() {
        // The handler is bound to the main looper whatever thread runs this loop, so every posted
        // sync runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloader.downloadId);
        boolean downloading = true;
        while (downloading) {
            try (Cursor cursor = downloader.downloadManager.query(query)) {
                // A null cursor or an empty result means the id is unknown or was removed; the
                // loop ends without a final post, so the bar keeps its last value.
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // While the total is not yet known (zero or negative), progress keeps its last
                // value and no division by zero happens. Example: 3,000 of 12,000 bytes gives 3000
                // * 100 / 12000 = 25, computed in long so large files do not overflow.
                if (total > 0) {
                    downloader.progress = (int) (done * 100 / total);
                }
                // Pending, running and paused statuses keep the loop going; success or failure
                // ends it after this pass.
                downloading = status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED;
            }
            // A sync is posted on every pass, including the last one after success or failure, so
            // the final percentage reaches the bar.
            mainHandler.post(new ProgressSyncRunnable(this));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt ends the loop at once without a further sync.
                return;
            }
        }
    }
}
