package com.developer.skyline.livewallpapershd;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

/**
 * A rating from the user stores 1000 under "Rating", which keeps the daily dialog off for good,
 * closes the dialog and opens the app's store page.
 */
class RatingCallback implements RatingBar.OnRatingBarChangeListener {

    final MainActivity activity;
    final Dialog dialog;
    final SharedPreferences.Editor editor;

    RatingCallback(MainActivity activity, Dialog dialog, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.dialog = dialog;
        this.editor = editor;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made from code arrive with fromUser false and are ignored, so setting the bar's
        // value programmatically never triggers the store visit.
        if (fromUser) {
            // The stars chosen are not stored; any rating writes the same 1000.
            editor.putInt("Rating", 1000);
            editor.apply();
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
