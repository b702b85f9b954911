// Stand-in for Glide's resource: a handle on a loaded value.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {

    /**
     * Only get; Glide's resource also reports its size and can be recycled.
     */
    Z get();
}
