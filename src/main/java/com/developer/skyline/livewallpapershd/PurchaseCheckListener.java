/*
 * On a successful category result, sets the activity's loading flag and calls
 * contentLoader.queryPurchases with a fixed list of names and the activity's loadListener. The
 * names are the same 19 preference keys that WallpaperFragment reads from SETTINGS and compares
 * with 10001.
 */
package com.developer.skyline.livewallpapershd;

import com.developer.skyline.livewallpapershd.catalog.AdLoader;
import com.developer.skyline.livewallpapershd.catalog.Result;

import java.util.ArrayList;

    class PurchaseCheckListener implements AdLoader.CategoryListener {

        final MainActivity activity;

        PurchaseCheckListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCategoriesReceived(Result result) {
            // A failed result changes nothing, so activity.loading is left as it was.
            if (result.isSuccess()) {
                activity.loading = true;
                try {
                    // The list is rebuilt on each callback. "all" comes first, followed by 18
                    // category names: a subset of the 24 categories WallpaperFragment maps.
                    final ArrayList<String> changeList = new ArrayList<>();
                    changeList.add("all");
                    changeList.add("animals");
                    changeList.add("apartments");
                    changeList.add("beach");
                    changeList.add("bridges");
                    changeList.add("cities");
                    changeList.add("drinks");
                    changeList.add("flowers");
                    changeList.add("food");
                    changeList.add("girls");
                    changeList.add("men");
                    changeList.add("nature");
                    changeList.add("romance");
                    changeList.add("sexy");
                    changeList.add("sport");
                    changeList.add("things");
                    changeList.add("transport");
                    changeList.add("waterfalls");
                    changeList.add("weddings");
                    activity.contentLoader.queryPurchases(true, changeList, null, activity.loadListener);
                } catch (Exception e) {
                    // Any exception from the query is printed and swallowed. loading stays true
                    // because it was set before the try.
                    e.printStackTrace();
                }
            }
        }
    }
