/*
 * Reacts to the center switch by storing its state under "center" in the settings preferences,
 * then shows the parallax row when it is on and hides it when it is off.
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

//Center Switch Listener//

class CenterSwitchListener implements
        CompoundButton.OnCheckedChangeListener {

    final
    SettingsFragment mSettingsFragment;


    final
    View mRootView;

    CenterSwitchListener(SettingsFragment fragment, View rootView) {
        this.mSettingsFragment = fragment;

        this.mRootView = rootView;
    }

    //ON CHECKED STATUS CHANGE//
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The state is saved before the row is updated, because visibility is read back from the
        // stored value.
        SharedPreferences.Editor editor = mSettingsFragment.prefs.edit();
        if (b) {
            editor.putBoolean("center", true);
        } else {
            editor.putBoolean("center", false);
        }

        editor.apply();

        final LinearLayout linearLayout = (LinearLayout) mRootView.findViewById(R.id.linearLayoutParallax);

        // apply has already updated memory, so this read returns the value just stored and always
        // matches b.
        if (!mSettingsFragment.prefs.getBoolean("center", false)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

}
///Center Switch Listener///
