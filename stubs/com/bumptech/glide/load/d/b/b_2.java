// Stand-in for Glide's byte-array resource.
package com.bumptech.glide.load.d.b;

import com.bumptech.glide.load.b.H;

public class b_2 implements H<byte[]> {

    private final byte[] bytes;

    public b_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
