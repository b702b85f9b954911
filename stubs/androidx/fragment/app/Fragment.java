// Stand-in for the support library's Fragment, as the app calls it: a framework
// android.app.Fragment whose host activity is the FragmentActivity stand-in.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    /** The host activity. */
    public FragmentActivity requireActivity() {
        // Gives null when the fragment is not attached; AndroidX throws IllegalStateException.
        return (FragmentActivity) getActivity();
    }
}
