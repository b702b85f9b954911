// Stand-in for Glide's GIF as the GIF transcoder reads it: holds the GIF's bytes.
package com.bumptech.glide.load.resource.gif;

import java.nio.ByteBuffer;

/**
 * Not a Drawable, unlike Glide's.
 */
public class GifDrawable {

    private final byte[] bytes;

    public GifDrawable(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The GIF's bytes. */
    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(bytes);
    }
}
