// Stand-in for the support library's FragmentTransaction, as the app calls it: hands on to a
// framework android.app.FragmentTransaction.
package b.j.a;

import android.app.FragmentTransaction;

public class B {

    private final FragmentTransaction transaction;

    B(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces whatever the container shows with the fragment. */
    public B a(int containerId, h fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits. */
    public void a() {
        transaction.commit();
    }
}
