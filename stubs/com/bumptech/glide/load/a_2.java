// Stand-in for Glide's data source: where a loaded image came from.
package com.bumptech.glide.load;

public enum a_2 {
    /** A resource on the device. */
    LOCAL,
    /** A remote URL. */
    REMOTE
}
