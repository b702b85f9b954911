// Stand-in for Glide's request options. The stand-in keeps no cache and transforms nothing, so
// the options the app sets change nothing.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {

    /** Sets the disk-cache strategy. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** The option the app sets on thumbnails. */
    public RequestOptions h() {
        return this;
    }
}
