// Stand-in for SmartTabLayout's FragmentPagerItems, as the app calls it: the pager's pages, each a
// title and the fragment class to show, built through a Creator.
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public class FragmentPagerItems {

    final List<String> titles = new ArrayList<>();
    final List<Class<? extends Fragment>> classes = new ArrayList<>();

    /** Starts a list of pages. */
    public static Creator with(Context context) {
        // The context is ignored here; the library keeps it to instantiate the pages' fragments.
        return new Creator();
    }

    /** Builds a page list. */
    public static class Creator {

        private final FragmentPagerItems items = new FragmentPagerItems();

        /** Adds a page. */
        public Creator add(String title, Class<? extends Fragment> fragmentClass) {
            items.titles.add(title);
            items.classes.add(fragmentClass);
            return this;
        }

        /** The pages added. */
        public FragmentPagerItems create() {
            return items;
        }
    }
}
