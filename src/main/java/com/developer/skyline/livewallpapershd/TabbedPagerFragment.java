/*
 * Builds a swipeable strip of wallpaper tabs whose count depends on a category number saved in
 * preferences and on the screen orientation. onAttach must run first because it stores the host
 * activity. onCreateView then uses that activity to read the "Fragment" int from the "SETTINGS"
 * preferences and the current orientation. One of twenty-four branches builds a list of tabs
 * titled from "1" upward, all backed by WallpaperFragment, and wraps it in an adapter. The view
 * pager gets that adapter and the tab layout is bound to the pager; in every branch the
 * non-portrait list is the portrait list halved and rounded up.
 */
package com.developer.skyline.livewallpapershd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * The tab set is worked out again from preferences and orientation each time the view is created.
 * A rotation or a newly stored number therefore changes the tabs only when the view is next built,
 * never while it is on screen.
 */
public class TabbedPagerFragment extends Fragment {

    /**
     * Set in onCreateView from the activity's configuration and compared only with
     * ORIENTATION_PORTRAIT. Landscape, square and undefined values all take the non-portrait path.
     */
    int orientation ;
    /**
     * Static, so the whole class shares one slot: every onCreateView of any instance overwrites it
     * with the newest pager. Nothing in this class clears it again.
     */
    static ViewPager viewPager;
    /**
     * Bound to viewPager at the end of onCreateView so that its tabs follow the titles held by the
     * adapter.
     */
    SmartTabLayout tabLayout;
    /**
     * Replaced only in the branch that matches the stored number. When no branch matches, it keeps
     * the adapter from an earlier onCreateView of the same instance, or null if there was none.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Filled in onAttach. onCreateView reaches the preferences, the resources and the context for
     * the tab lists through it, so it must be set before the view is built.
     */
    private Activity activity;

    /**
     * The stored number and the orientation are read before any branch runs, because the two
     * together pick the list. The view is inflated first so that the pager and the tab layout can
     * be looked up in it at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_view_pager,container,false);

        // Private preferences file "SETTINGS". Whatever code stores the category number must use
        // the same file name and key, or this read falls back to the default.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("SETTINGS",Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is stored. 0 matches none of the branches 1 to 24 below, and
        // neither does a negative or larger value, so in those cases no new adapter is built.
        int fragmentnumber = sharedPreferences.getInt("Fragment",0);
        // Read once at view creation and held as the raw Configuration constant. The field is not
        // updated while this view lives.
        orientation = activity.getResources().getConfiguration().orientation ;

        //01

        if (fragmentnumber == 1 ){

            // Stored number 1: portrait gets ten tabs and every other orientation gets five.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                // getChildFragmentManager makes the pages children of this fragment, so they are
                // created, saved and removed along with it rather than with the activity. Each add
                // passes only a title and a class, so the pages differ from one another only by
                // their index in the list.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .create());

            }else {

                // Five is ten halved. Titles restart at "1", so tab k sits at the same index in
                // both orientations and keeps the same label.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());
            }

        }

        //02

        if (fragmentnumber == 2 ){

            // These ifs are not chained with else, so all twenty-four comparisons run every time.
            // Each block tests a different number, so at most one can match. Number 2 gives five
            // tabs in portrait and three otherwise, since 5 / 2 = 2.5 rounds up to 3.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                // Portrait list for number 2, with tabs "1" to "5".
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());

            }

        }

        //03

        if (fragmentnumber == 3 ){

            // Number 3: six tabs in portrait and three otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                // FragmentPagerItems.with(activity) takes the activity as its context, and
                // create() closes the builder into the list the adapter pages through.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());

            }

        }

        //04

        if (fragmentnumber == 4 ){

            // Number 4: nine in portrait and five otherwise, because 9 / 2 = 4.5 rounds up to 5.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());

            }

        }

        //05

        if (fragmentnumber == 5 ){

            // Number 5: five in portrait and three otherwise, the same counts as numbers 2 and 23.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());

            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());

            }

        }

        //06

        if (fragmentnumber == 6 ){

            // Number 6: six in portrait and three otherwise, matching number 3.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .create());

            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());

            }

        }

        //07

        if (fragmentnumber == 7 ){

            // Number 7: fifteen in portrait and eight otherwise, since 15 / 2 = 7.5 rounds up to
            // 8.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                // The lists are written out title by title. Changing a count means adding or
                // removing add lines in the matching orientation's builder and keeping the titles
                // consecutive.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .add("11", WallpaperFragment.class)
                                .add("12", WallpaperFragment.class)
                                .add("13", WallpaperFragment.class)
                                .add("14", WallpaperFragment.class)
                                .add("15", WallpaperFragment.class)
                                .create());


            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .create());

            }

        }

        //08

        if (fragmentnumber == 8 ){

            // Number 8: twelve in portrait and six otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .add("11", WallpaperFragment.class)
                                .add("12", WallpaperFragment.class)
                                .create());


            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .create());

            }

        }

        //09

        if (fragmentnumber == 9 ){

            // Number 9: three in portrait and two otherwise, as 3 / 2 = 1.5 rounds up to 2.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .create());

            }

        }

        //10

        if (fragmentnumber == 10 ){

            // Number 10: four in portrait and two otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .create());

            }

        }

        //11

        if (fragmentnumber == 11 ){

            // Number 11: eight in portrait and four otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .create());
            }

        }

        //12

        if (fragmentnumber == 12 ){

            // Number 12 has the longest lists here: thirty-two tabs in portrait and sixteen
            // otherwise. The tab layout has to show every one of these titles.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .add("11", WallpaperFragment.class)
                                .add("12", WallpaperFragment.class)
                                .add("13", WallpaperFragment.class)
                                .add("14", WallpaperFragment.class)
                                .add("15", WallpaperFragment.class)
                                .add("16", WallpaperFragment.class)
                                .add("17", WallpaperFragment.class)
                                .add("18", WallpaperFragment.class)
                                .add("19", WallpaperFragment.class)
                                .add("20", WallpaperFragment.class)
                                .add("21", WallpaperFragment.class)
                                .add("22", WallpaperFragment.class)
                                .add("23", WallpaperFragment.class)
                                .add("24", WallpaperFragment.class)
                                .add("25", WallpaperFragment.class)
                                .add("26", WallpaperFragment.class)
                                .add("27", WallpaperFragment.class)
                                .add("28", WallpaperFragment.class)
                                .add("29", WallpaperFragment.class)
                                .add("30", WallpaperFragment.class)
                                .add("31", WallpaperFragment.class)
                                .add("32", WallpaperFragment.class)
                                .create());
            }else {

                // Sixteen tabs, exactly half of the thirty-two portrait ones.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .add("11", WallpaperFragment.class)
                                .add("12", WallpaperFragment.class)
                                .add("13", WallpaperFragment.class)
                                .add("14", WallpaperFragment.class)
                                .add("15", WallpaperFragment.class)
                                .add("16", WallpaperFragment.class)
                                .create());
            }

        }

        //13

        if (fragmentnumber == 13) {

            // Number 13 has the shortest lists: two tabs in portrait and one otherwise. 2 / 2 = 1
            // needs no rounding, so landscape shows a single tab.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .create());
            }else {

                // The only single-entry list in the file, so the pager has one page here and
                // nothing to swipe to.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .create());

            }

        }

        //14

        if (fragmentnumber == 14 ){

            // Number 14: nine in portrait and five otherwise, the same counts as numbers 4 and 20.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());
            }

        }

        //15

        if (fragmentnumber == 15 ){

            // Number 15: twenty in portrait and ten otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .add("11", WallpaperFragment.class)
                                .add("12", WallpaperFragment.class)
                                .add("13", WallpaperFragment.class)
                                .add("14", WallpaperFragment.class)
                                .add("15", WallpaperFragment.class)
                                .add("16", WallpaperFragment.class)
                                .add("17", WallpaperFragment.class)
                                .add("18", WallpaperFragment.class)
                                .add("19", WallpaperFragment.class)
                                .add("20", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .create());
            }

        }

        //16

        if (fragmentnumber == 16 ){

            // Number 16: eight in portrait and four otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .create());

            }

        }

        //17

        if (fragmentnumber == 17 ){

            // Number 17: eight in portrait and four otherwise, the same as numbers 11 and 16.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .create());

            }

        }

        //18

        if (fragmentnumber == 18 ){

            // Number 18: six in portrait and three otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());
            }

        }

        //19

        if (fragmentnumber == 19 ){

            // Number 19: three in portrait and two otherwise, as with number 9.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .create());
            }

        }

        //20

        if (fragmentnumber == 20 ){

            // Number 20: nine in portrait and five otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());
            }

        }

        //21

        if (fragmentnumber == 21 ){

            // Number 21: seven in portrait and four otherwise, since 7 / 2 = 3.5 rounds up to 4.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .create());
            }

        }

        //22

        if (fragmentnumber == 22 ){

            // Number 22: eleven in portrait and six otherwise, since 11 / 2 = 5.5 rounds up to 6.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .add("8", WallpaperFragment.class)
                                .add("9", WallpaperFragment.class)
                                .add("10", WallpaperFragment.class)
                                .add("11", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .create());
            }

        }

        //23

        if (fragmentnumber == 23 ){

            // Number 23: five in portrait and three otherwise.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .create());
            }

        }

        //24

        if (fragmentnumber == 24 ){

            // Number 24 is the last branch: seven in portrait and four otherwise. Any stored
            // number above 24 reaches the code below without a new adapter.
            if (orientation == Configuration.ORIENTATION_PORTRAIT){

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .add("5", WallpaperFragment.class)
                                .add("6", WallpaperFragment.class)
                                .add("7", WallpaperFragment.class)
                                .create());
            }else {

                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(activity)
                                .add("1", WallpaperFragment.class)
                                .add("2", WallpaperFragment.class)
                                .add("3", WallpaperFragment.class)
                                .add("4", WallpaperFragment.class)
                                .create());
            }

        }

        // The layout must contain a ViewPager with id viewpager. The cast throws
        // ClassCastException if that id belongs to another widget type. Assigning the static field
        // here makes this pager the one every instance now sees.
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The adapter is set before the tab layout is bound, because the tab layout builds its
        // tabs from the pager's adapter.
        viewPager.setAdapter(pagerAdapter);

        // Looked up in the same inflated view, so the layout must also contain a SmartTabLayout
        // with id viewpagertab.
        tabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagertab);
        // Builds one tab per adapter page, labelled with that page's title from the list above,
        // and links taps on a tab with swipes of the pager.
        tabLayout.setViewPager(viewPager);

        // The returned view becomes the fragment's root. This fragment reaches the pager and the
        // tab layout only through the fields set above.
        return view;
    }

    /**
     * This stores the value used by onCreateView. Any override of that method relies on this one
     * having run first.
     */
    @Override
    public void onAttach(Context context) {
        // The super call comes first because the Fragment lifecycle requires it before the
        // fragment does its own work.
        super.onAttach(context);

        // requireActivity throws IllegalStateException when no activity hosts the fragment. During
        // onAttach the host is already set, so it returns the activity, and that activity is
        // stored rather than the context argument.
        activity = requireActivity();

    }
}
