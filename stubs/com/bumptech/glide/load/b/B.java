// Stand-in for Glide's load failure.
package com.bumptech.glide.load.b;

public class B extends Exception {

    public B(String message, Throwable cause) {
        super(message, cause);
    }
}
