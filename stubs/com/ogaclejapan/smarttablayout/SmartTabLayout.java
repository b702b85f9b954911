// Stand-in for the SmartTabLayout library's tab strip, as the app calls it: a row of one tab per
// page, titled with the page's title; a tap selects that page in the pager.
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class SmartTabLayout extends LinearLayout {

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the tabs from the pager's adapter. */
    public void setViewPager(ViewPager pager) {
        FragmentPagerItemAdapter adapter = pager.getAdapter();
        // Unlike the library, earlier tabs are not cleared and no page listener marks the selected
        // tab.
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setPadding(32, 16, 32, 16);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab);
        }
    }
}
