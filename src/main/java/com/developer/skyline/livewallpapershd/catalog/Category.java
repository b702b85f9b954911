/*
 * Immutable holder for one product's store title; only this package can build one, and deliver
 * never builds one from a null title.
 */
package com.developer.skyline.livewallpapershd.catalog;

/**
 * One purchasable category as the store lists it.
 */
public class Category {

    private final String title;

    Category(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
