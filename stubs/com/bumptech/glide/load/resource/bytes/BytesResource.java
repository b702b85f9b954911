// Stand-in for Glide's byte-array resource.
package com.bumptech.glide.load.resource.bytes;

import com.bumptech.glide.load.engine.Resource;

public class BytesResource implements Resource<byte[]> {

    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // No null check here, unlike Glide.
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
