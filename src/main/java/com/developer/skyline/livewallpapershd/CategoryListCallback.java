package com.developer.skyline.livewallpapershd;

import java.util.ArrayList;

import com.developer.skyline.livewallpapershd.catalog.AdLoader;
import com.developer.skyline.livewallpapershd.catalog.Result;

/**
 * On a successful category query, marks the loader ready and requests the listed categories, with
 * results going to mBuyFragment.adCallback. On failure nothing changes.
 */
class CategoryListCallback implements AdLoader.CategoryListener {

    final
    BuyFragment mBuyFragment;

    CategoryListCallback(BuyFragment buyFragment) {
        this.mBuyFragment = buyFragment;
    }

    //When Categories Loaded//
    @Override
    public void onCategoriesReceived(Result result) {
        //If Not Error
        if (result.isSuccess()) {

            //Loader ready
            mBuyFragment.clickEnabled = true;

            //Try/Catch
            try {
                // These names must match the keys CategoryFlagsCallback writes.
                ArrayList<String> arr = new ArrayList<>();
                arr.add("all");
                arr.add("animals");
                arr.add("apartments");
                arr.add("beach");
                arr.add("bridges");
                arr.add("cities");
                arr.add("drinks");
                arr.add("flowers");
                arr.add("food");
                arr.add("girls");
                arr.add("men");
                arr.add("nature");
                arr.add("romance");
                arr.add("sexy");
                arr.add("sport");
                arr.add("things");
                arr.add("transport");
                arr.add("waterfalls");
                arr.add("weddings");

                // Any exception here is only printed, and clickEnabled is already true by then.
                mBuyFragment.adLoader.loadAsync(true, arr, null, mBuyFragment.adCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    ///When Categories Loaded///
}
