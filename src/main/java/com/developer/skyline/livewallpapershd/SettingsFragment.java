/*
 * Builds the settings screen from the "SETTINGS" preferences. It seeds defaults of parallax 5 with
 * center on when parallax reads 0, sets the switch and seek bar to the stored values, shows the
 * parallax row only while center is on, and then attaches listeners that write later changes back.
 */
package com.developer.skyline.livewallpapershd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SettingsFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so it is available when prefs is opened.
     */
    private Activity mActivity;

    /**
     * Package-private so the two listener classes can read and write it; null until onCreateView
     * runs.
     */
    SharedPreferences prefs;

    private Switch centerSwitch;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_settings, container, false);
        //Initialize


        centerSwitch = (Switch) mRootView.findViewById(R.id.switchCenter);

        DiscreteSeekBar discreteSeekBarParallax = (DiscreteSeekBar) mRootView.findViewById(R.id.discreteSeekBarParallax);

        //Shared Preferences
        prefs = mActivity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);

        boolean dynamicParallax = prefs.getBoolean("center", false);
        int parallax = prefs.getInt("parallax", 0);

        // 0 counts as "never stored"; the engine's touch handling seeds the same defaults in the
        // same case.
        if (parallax == 0) {

            SharedPreferences.Editor editor = prefs.edit();

            //if no values are storaged
            editor.putInt("parallax", 5);
            editor.putBoolean("center", true);
            editor.apply();

            // Read back after apply, these give 5 and true, because apply has already updated
            // memory.
            parallax = prefs.getInt("parallax", 0);
            dynamicParallax = prefs.getBoolean("center", false);

        }

        final LinearLayout linearLayout = (LinearLayout) mRootView.findViewById(R.id.linearLayoutParallax);

        // Decided from the stored value, so the row is visible right after seeding.
        if (!prefs.getBoolean("center", false)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        //TOGGLES//
        //center preference
        if (dynamicParallax) centerSwitch.setChecked(true);
        else centerSwitch.setChecked(false);

        ///TOGGLES///

        //SEEKBARS//
        //parallax
        discreteSeekBarParallax.setProgress(parallax);
        ///SEEKBARS///

        //LISTENERS//
        centerSwitch.setOnCheckedChangeListener(new CenterSwitchListener(this, mRootView));
        // Listeners are attached after setChecked and setProgress, so setting the initial values
        // writes nothing back to the preferences.
        discreteSeekBarParallax.setOnProgressChangeListener(new ParallaxSeekListener(this));
        ///LISTENERS///

        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity throws if the fragment has no activity, but during onAttach one is
        // always attached.
        this.mActivity = requireActivity();

    }
}
