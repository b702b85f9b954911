// Stand-in for Glide's request manager: starts image requests in one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {

    /**
     * Nothing tracks a lifecycle here; Glide pauses and clears requests with it.
     */
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request for a raw resource. */
    public RequestBuilder<Drawable> load(Integer rawResId) {
        return new RequestBuilder<>(context, rawResId);
    }

    /** A request for an http URL. */
    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(context, url);
    }
}
