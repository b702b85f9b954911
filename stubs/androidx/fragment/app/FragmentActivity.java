// Stand-in for the support library's FragmentActivity, as the app calls it: a framework Activity
// whose fragment manager is handed out through the FragmentManager stand-in.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    /** This activity's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on each call; AndroidX returns the same manager.
        return new FragmentManager(getFragmentManager());
    }
}
