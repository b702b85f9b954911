// Stand-in for Glide's precondition helper.
package com.bumptech.glide.util;

import java.util.Objects;

public class Preconditions {

    /** Returns value; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value, "Argument must not be null");
    }
}
