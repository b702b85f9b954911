// Stand-in for Glide's target: where a request's image goes; the listeners are handed one and
// read nothing from it.
package com.bumptech.glide.request.target;

/**
 * A class with no methods; Glide's is an interface.
 */
public class Target<R> {
}
