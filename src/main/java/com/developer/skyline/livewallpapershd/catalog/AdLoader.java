/*
 * Turns static Store calls into callback results: setup records whether billing is supported in
 * the connected flag, and both query methods funnel into deliver, which builds a Categories map at
 * once and posts the listener call to the main looper. connected, set by setup and cleared by
 * release, is the only shared state, so queries made before setup or after release report failure
 * with an empty map.
 */
package com.developer.skyline.livewallpapershd.catalog;

import android.content.Context;
import android.os.Handler;

import com.android.vending.billing.Store;

import java.util.List;

/**
 * The app's billing helper: connects to the app store's billing service, reports which of the
 * requested categories are owned and which are listed for sale. Every result reaches its listener
 * on the main thread.
 */
public class AdLoader {

    public interface CategoryListener {
        void onCategoriesReceived(Result result);
    }

    public interface LoadListener {
        void onCategoriesResult(Result result, Categories categories);
    }

    private final Handler mainHandler;
    /**
     * Starts false, so any query issued before setup skips the store entirely.
     */
    private boolean connected;

    /**
     * The key would check the store's purchase signatures; the store this build talks to signs
     * nothing, so it is not kept.
     */
    public AdLoader(Context context, String key) {
        // Only the main looper is taken from the context; the context itself is not kept.
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Connects to the store and reports success when billing is supported there.
     */
    public void setup(final CategoryListener listener) {
        connected = Store.isBillingSupported();
        final Result result = new Result(connected);
        // Posting rather than calling directly means the listener runs on a later main-looper
        // turn, even when setup is called on the main thread.
        mainHandler.post(() -> listener.onCategoriesReceived(result));
    }

    /**
     * Delivers the owned products among skus and more (either may be null).
     */
    public void queryPurchases(boolean extraParams, List<String> skus, List<String> more, LoadListener listener) {
        deliver(true, skus, more, listener);
    }

    /**
     * Delivers the products listed for sale among skus and more, with their titles.
     */
    public void loadAsync(boolean extraParams, List<String> skus, List<String> more, LoadListener listener) {
        deliver(false, skus, more, listener);
    }

    /**
     * Disconnects; later queries report failure.
     */
    public void release() {
        connected = false;
    }

    private void deliver(boolean ownedOnly, List<String> skus, List<String> more, final LoadListener listener) {
        // The map is created before the connection check, so listeners always receive a non-null
        // Categories, empty on failure.
        final Categories categories = new Categories();
        if (connected) {
            // skus is walked before more; a key in both lists is looked up twice and its later
            // entry replaces the earlier one in the map.
            for (List<String> list : new List[]{skus, more}) {
                if (list == null) continue;
                for (String sku : list) {
                    String title = Store.title(sku);
                    // A key with no store title is left out in both modes; ownership is checked
                    // only when ownedOnly is set. Example: with titles for a and b and only b
                    // owned, queryPurchases yields b while loadAsync yields a and b.
                    if (title != null && (!ownedOnly || Store.isOwned(sku))) {
                        categories.add(sku, new Category(title));
                    }
                }
            }
        }
        // The result reflects connected as read at delivery, so a failed result always comes with
        // an empty map.
        final Result result = new Result(connected);
        mainHandler.post(() -> listener.onCategoriesResult(result, categories));
    }
}
