// Stand-in for the support library's DrawerLayout, as the app calls it: a FrameLayout whose child
// laid out at start gravity is the drawer, hidden while closed and shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class DrawerLayout extends FrameLayout {

    private ActionBarDrawerToggle toggle;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer(Gravity.START).setVisibility(GONE);
    }

    /** Registers the toggle, which is synced whenever the drawer opens or closes. */
    public void addDrawerListener(ActionBarDrawerToggle toggle) {
        // Keeps only the last toggle, where DrawerLayout keeps a list of listeners.
        this.toggle = toggle;
    }

    /** Closes the drawer. */
    public void closeDrawer(int gravity) {
        show(gravity, false);
    }

    /** Opens the drawer. */
    public void openDrawer(int gravity) {
        show(gravity, true);
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }

    private void show(int gravity, boolean open) {
        // Shows or hides the drawer at once, where DrawerLayout slides it with animation.
        drawer(gravity).setVisibility(open ? VISIBLE : GONE);
        if (toggle != null) {
            toggle.syncState();
        }
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }
}
