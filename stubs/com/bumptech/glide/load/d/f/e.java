// Stand-in for Glide's transcoder type: turns a resource of one type into one of another.
package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.j;

public interface e<Z, R> {

    H<R> a(H<Z> toTranscode, j options);
}
