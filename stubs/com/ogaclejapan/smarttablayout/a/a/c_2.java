// Stand-in for SmartTabLayout's FragmentPagerItems, as the app calls it: the pager's pages, each a
// title and the fragment class to show, built through a Creator.
package com.ogaclejapan.smarttablayout.a.a;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

import b.j.a.h;

public class c_2 {

    final List<String> titles = new ArrayList<>();
    final List<Class<? extends h>> classes = new ArrayList<>();

    /** Starts a list of pages. */
    public static Creator a(Context context) {
        return new Creator();
    }

    /** Builds a page list. */
    public static class Creator {

        private final c_2 items = new c_2();

        /** Adds a page. */
        public Creator a(String title, Class<? extends h> fragmentClass) {
            items.titles.add(title);
            items.classes.add(fragmentClass);
            return this;
        }

        /** The pages added. */
        public c_2 a() {
            return items;
        }
    }
}
