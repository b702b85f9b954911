// Stand-in for Glide's BitmapDrawable resource: wraps a decoded Bitmap as a BitmapDrawable.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

public class LazyBitmapDrawableResource {

    /** A resource holding a BitmapDrawable of the bitmap. */
    public static Resource<BitmapDrawable> obtain(Resources resources, Resource<Bitmap> bitmap) {
        // Built at once, not on the first get as Glide's lazy resource does.
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap.get());
        return () -> drawable;
    }
}
