// Stand-in for the support library's permission check: hands on to androidx.core's ContextCompat.
package b.g.a;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
