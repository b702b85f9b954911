// Stand-in for AppCompat's Toolbar, as the app calls it: the framework Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    /**
     * One constructor only; AppCompat's Toolbar has more.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
