// Stand-in for the in-app billing library: asks the store stand-in
// (com.android.vending.billing.Store) instead of the app store's billing service.
package c.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.Store;

public class d_2 {

    /** Response code for a purchase that did not go through (the store stand-in sells nothing). */
    public static final int PURCHASE_NOT_COMPLETED = 1;

    private final b_2 handler;
    private boolean initialized;

    /** The licence key is not used: the store stand-in checks no signatures. */
    public d_2(Context context, String licenseKey, b_2 handler) {
        this.handler = handler;
    }

    /** Connects to the store; when billing is supported, tells the handler it is ready. */
    public void c() {
        initialized = Store.isBillingSupported();
        if (initialized) {
            handler.k();
        }
    }

    public boolean e() {
        return initialized;
    }

    /** Purchase: an owned product is reported as purchased, anything else as not completed. */
    public void a(Activity activity, String sku) {
        if (Store.isOwned(sku)) {
            handler.a(sku, new l());
        } else {
            handler.a(PURCHASE_NOT_COMPLETED, null);
        }
    }

    /** Releases the connection. */
    public void g() {
        initialized = false;
    }

    /** An activity result: none is ever the stand-in's, so false (not handled). */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Hears the billing library's outcomes. */
    public interface b_2 {

        /** The product was purchased. */
        void a(String sku, l details);

        /** Past purchases were restored. */
        void j();

        /** An error, with its response code. */
        void a(int code, Throwable error);

        /** Billing is ready. */
        void k();
    }
}
