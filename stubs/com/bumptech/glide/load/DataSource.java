// Stand-in for Glide's data source: where a loaded image came from.
package com.bumptech.glide.load;

/**
 * Only two of Glide's values.
 */
public enum DataSource {
    /** A resource on the device. */
    LOCAL,
    /** A remote URL. */
    REMOTE
}
