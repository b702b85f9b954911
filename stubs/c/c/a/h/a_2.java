// Stand-in for Glide's ByteBuffer helper.
package c.c.a.h;

import java.nio.ByteBuffer;

public class a_2 {

    /** The bytes from the buffer's position to its limit; the buffer itself is left as it was. */
    public static byte[] a(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }
}
