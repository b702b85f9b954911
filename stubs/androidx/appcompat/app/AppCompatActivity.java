// Stand-in for AppCompat's AppCompatActivity, as the app calls it: the FragmentActivity stand-in
// whose support action bar is the framework action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {

    /** Makes the toolbar this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the framework action bar, not AppCompat's own.
        setActionBar(toolbar);
    }
}
