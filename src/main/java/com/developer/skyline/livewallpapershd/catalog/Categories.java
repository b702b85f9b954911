/*
 * Hash map from product key to category that the billing helper fills through the package-private
 * add; outside code can only read entries back.
 */
package com.developer.skyline.livewallpapershd.catalog;

import java.util.HashMap;
import java.util.Map;

/**
 * The categories a billing helper query found, by product key.
 */
public class Categories {

    private final Map<String, Category> bySku = new HashMap<>();

    void add(String sku, Category category) {
        // A second add under the same key replaces the earlier category.
        bySku.put(sku, category);
    }

    /**
     * Returns the category for this key, or null when the query did not find it.
     */
    public Category getCategory(String sku) {
        return bySku.get(sku);
    }
}
