// Stand-in for Glide's ByteBuffer helper.
package com.bumptech.glide.util;

import java.nio.ByteBuffer;

public class ByteBufferUtil {

    /** The bytes from the buffer's position to its limit; the buffer itself is left as it was. */
    public static byte[] toBytes(ByteBuffer buffer) {
        // Always copies; Glide may return the backing array itself.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }
}
