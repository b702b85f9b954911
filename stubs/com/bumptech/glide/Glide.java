// Stand-in for Glide's entry point: hands out a request manager for an activity or a fragment.
package com.bumptech.glide;

import android.app.Activity;

public class Glide {

    /** Requests for this activity. */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    /** Requests for this fragment (through its host activity). */
    public static RequestManager with(androidx.fragment.app.Fragment fragment) {
        // Ignores the fragment's lifecycle, which Glide follows.
        return new RequestManager(fragment.getActivity());
    }
}
