// Stand-in for Glide's request options. The stand-in keeps no cache and transforms nothing, so
// the options the app sets change nothing.
package c.c.a.f;

import com.bumptech.glide.load.b.s;

public class f {

    /** Sets the disk-cache strategy. */
    public f a(s strategy) {
        return this;
    }

    /** The option the app sets on thumbnails. */
    public f h() {
        return this;
    }
}
