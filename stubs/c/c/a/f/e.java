// Stand-in for Glide's request listener: hears whether a load failed or delivered its resource.
package c.c.a.f;

import c.c.a.f.a.h;

import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.b.B;

public interface e<R> {

    /** The load failed; true means the listener handled it. */
    boolean a(B e, Object model, h<R> target, boolean isFirstResource);

    /** The resource is ready; true means the listener handled it and the target is left alone. */
    boolean a(R resource, Object model, h<R> target, a_2 dataSource, boolean isFirstResource);
}
