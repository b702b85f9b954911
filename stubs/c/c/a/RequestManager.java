// Stand-in for Glide's request manager: starts image requests in one context.
package c.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request for a raw resource. */
    public k<Drawable> a(Integer rawResId) {
        return new k<>(context, rawResId);
    }

    /** A request for an http URL. */
    public k<Drawable> a(String url) {
        return new k<>(context, url);
    }
}
