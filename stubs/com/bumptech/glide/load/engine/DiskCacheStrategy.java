// Stand-in for Glide's disk-cache strategy: the one value the app names. The stand-in has no
// disk cache, so it changes nothing.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    c
}
