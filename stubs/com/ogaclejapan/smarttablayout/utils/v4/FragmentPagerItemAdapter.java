// Stand-in for SmartTabLayout's FragmentPagerItemAdapter, as the app calls it: the pages' count
// and titles, a fresh fragment per page, and the fragment manager that shows them.
package com.ogaclejapan.smarttablayout.utils.v4;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

public class FragmentPagerItemAdapter {

    private final FragmentManager manager;
    private final FragmentPagerItems items;

    public FragmentPagerItemAdapter(FragmentManager manager, FragmentPagerItems items) {
        this.manager = manager;
        this.items = items;
    }

    public FragmentManager getFragmentManager() {
        return manager;
    }

    public int getCount() {
        return items.titles.size();
    }

    public String getPageTitle(int position) {
        return items.titles.get(position);
    }

    /** A new instance of the page's fragment class. */
    public Fragment getItem(int position) {
        try {
            // Unlike the library, the fragment comes from a bare newInstance with no arguments
            // bundle.
            return items.classes.get(position).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
