// Stand-in for Glide's resource: a handle on a loaded value.
package com.bumptech.glide.load.b;

public interface H<Z> {

    Z get();
}
