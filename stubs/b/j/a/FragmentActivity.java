// Stand-in for the support library's FragmentActivity, as the app calls it: a framework Activity
// whose fragment manager is handed out through the FragmentManager stand-in.
package b.j.a;

import android.app.Activity;

public class FragmentActivity extends Activity {

    /** This activity's fragment manager. */
    public FragmentManager c() {
        return new FragmentManager(getFragmentManager());
    }
}
