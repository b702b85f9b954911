// Stand-in for the ads library's other set-up call: there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public static void a(Context context, String appId) {
    }
}
