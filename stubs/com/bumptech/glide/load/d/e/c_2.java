// Stand-in for Glide's GIF as the GIF transcoder reads it: holds the GIF's bytes.
package com.bumptech.glide.load.d.e;

import java.nio.ByteBuffer;

public class c_2 {

    private final byte[] bytes;

    public c_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The GIF's bytes. */
    public ByteBuffer b() {
        return ByteBuffer.wrap(bytes);
    }
}
