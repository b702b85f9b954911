// Stand-in for Glide's precondition helper.
package c.c.a.h;

import java.util.Objects;

public class l {

    /** Returns value; throws NullPointerException when it is null. */
    public static <T> T a(T value) {
        return Objects.requireNonNull(value, "Argument must not be null");
    }
}
