// Stand-in for Glide's options as the transcoders take them: the stand-in has none to carry.
package com.bumptech.glide.load;

/**
 * Holds no values, unlike Glide's.
 */
public final class Options {
}
