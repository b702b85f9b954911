/*
 * Copies the downloader's progress into the tracker's bar, reading the value when run rather than
 * when created.
 */
package com.developer.skyline.livewallpapershd;

class ProgressSyncRunnable implements Runnable {

    final ProgressTracker owner;

    ProgressSyncRunnable(ProgressTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public void run() {
        owner.bar.setProgress(owner.downloader.progress);
    }
}
