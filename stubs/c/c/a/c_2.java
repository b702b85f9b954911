// Stand-in for Glide's entry point: hands out a request manager for an activity or a fragment.
package c.c.a;

import android.app.Activity;

public class c_2 {

    /** Requests for this activity. */
    public static RequestManager a(Activity activity) {
        return new RequestManager(activity);
    }

    /** Requests for this fragment (through its host activity). */
    public static RequestManager a(b.j.a.h fragment) {
        return new RequestManager(fragment.getActivity());
    }
}
