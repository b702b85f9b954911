// Stand-in for the video cache library's proxy server. A plain pass-through: no server and no
// cache; the player gets the URL it was given.
package c.d.a;

import android.content.Context;

public class f {

    public f(Context context) {
    }

    /** The URL the player opens: the given one, unchanged. */
    public String a(String url) {
        return url;
    }
}
