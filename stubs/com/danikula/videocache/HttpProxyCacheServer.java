// Stand-in for the video cache library's proxy server. A plain pass-through: no server and no
// cache; the player gets the URL it was given.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /** The URL the player opens: the given one, unchanged. */
    public String getProxyUrl(String url) {
        // The library gives a local proxy address instead.
        return url;
    }
}
