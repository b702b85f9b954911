/*
 * Immutable success flag whose isFailure is its negation; only this package can create one.
 */
package com.developer.skyline.livewallpapershd.catalog;

/**
 * Outcome of a billing helper call.
 */
public class Result {

    private final boolean success;

    Result(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }
}
