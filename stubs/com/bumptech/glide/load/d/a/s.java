// Stand-in for Glide's BitmapDrawable resource: wraps a decoded Bitmap as a BitmapDrawable.
package com.bumptech.glide.load.d.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.b.H;

public class s {

    /** A resource holding a BitmapDrawable of the bitmap. */
    public static H<BitmapDrawable> a(Resources resources, H<Bitmap> bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap.get());
        return () -> drawable;
    }
}
