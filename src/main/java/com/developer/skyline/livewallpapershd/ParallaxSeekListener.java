/*
 * Stores each new seek bar value under "parallax" in the settings preferences, whether or not the
 * change came from the user; the touch start and stop callbacks do nothing.
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

//Parallax Seekbar Listener//
class ParallaxSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value,
                  boolean fromUser) {
        SharedPreferences.Editor editor = mSettingsFragment.prefs.edit();
        // fromUser is ignored, so a change made in code is saved too once this listener is
        // attached.
        editor.putInt("parallax", value);
        editor.apply();
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    final
    SettingsFragment mSettingsFragment;

    ParallaxSeekListener(SettingsFragment settingsFragment) {
        this.mSettingsFragment = settingsFragment;
    }
}
///Parallax Seekbar Listener///
