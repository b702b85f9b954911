// Stand-in for the app store's billing service: billing is supported, nothing is owned unless a
// test adds it, and the products for sale with their titles come from products.properties beside
// this class.
package com.android.vending.billing;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public final class Store {

    private static final Properties PRODUCTS = load();
    private static final Set<String> OWNED = new LinkedHashSet<>();

    private Store() {
    }

    public static boolean isBillingSupported() {
        return true;
    }

    public static synchronized boolean isOwned(String sku) {
        return OWNED.contains(sku);
    }

    /** Makes the product owned. Only a test's own call may use this: the app never buys one. */
    public static synchronized void addOwned(String sku) {
        OWNED.add(sku);
    }

    /** Owns nothing again. */
    public static synchronized void reset() {
        OWNED.clear();
    }

    /** The product's listed title, or null if it is not for sale. */
    public static String title(String sku) {
        return PRODUCTS.getProperty(sku);
    }

    private static Properties load() {
        Properties products = new Properties();
        try (InputStream in = Store.class.getResourceAsStream("products.properties")) {
            products.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return products;
    }
}
