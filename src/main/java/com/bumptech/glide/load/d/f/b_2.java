package com.bumptech.glide.load.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import c.c.a.h.l;

import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.d.a.s;
import com.bumptech.glide.load.j;

/**
 * Converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class b_2 implements e<Bitmap, BitmapDrawable> {
  private final Resources a;

  public b_2(Resources resources) {
    l.a(resources);
    this.a = resources;
  }

  @Override
  public H<BitmapDrawable> a(H<Bitmap> toTranscode, j options) {
    return s.a(a, toTranscode);
  }
}
