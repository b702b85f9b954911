// Stand-in for the support library's ViewPager, as the app calls it: a FrameLayout that shows the
// current page's fragment in itself (its own id is the container) and tells its listeners when
// another page is selected.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class ViewPager extends FrameLayout {

    /** Page change listener: selected, scroll state changed, scrolled. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentPagerItemAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows page 0 of the adapter. */
    public void setAdapter(FragmentPagerItemAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        show();
    }

    public FragmentPagerItemAdapter getAdapter() {
        return adapter;
    }

    /** Adds a page change listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Selects a page: tells the listeners, then shows the page's fragment. */
    public void setCurrentItem(int position) {
        // The position is not clamped to the page count, as ViewPager does.
        if (position == current) {
            return;
        }
        current = position;
        // Only onPageSelected ever fires; the scroll callbacks never do.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(position);
        }
        show();
    }

    private void show() {
        // Swaps fragments at once, with no swipe and no neighbouring pages kept.
        adapter.getFragmentManager().beginTransaction().replace(getId(), adapter.getItem(current)).commit();
    }
}
