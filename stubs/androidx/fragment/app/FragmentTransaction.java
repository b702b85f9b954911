// Stand-in for the support library's FragmentTransaction, as the app calls it: hands on to a
// framework android.app.FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces whatever the container shows with the fragment. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /**
     * Returns nothing, where AndroidX's commit returns an int identifier.
     */
    public void commit() {
        transaction.commit();
    }
}
