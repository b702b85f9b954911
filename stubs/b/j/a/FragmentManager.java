// Stand-in for the support library's FragmentManager, as the app calls it: hands on to a
// framework android.app.FragmentManager.
package b.j.a;

import android.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public B a() {
        return new B(manager.beginTransaction());
    }

    /** The fragments now added to this manager. */
    public List<h> b() {
        List<h> fragments = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof h) {
                fragments.add((h) fragment);
            }
        }
        return fragments;
    }
}
