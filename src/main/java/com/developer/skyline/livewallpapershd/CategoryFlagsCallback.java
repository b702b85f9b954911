/*
 * On a successful category result, looks up nineteen fixed category names and stores one int flag
 * per name in the activity's shared preferences: 10001 when the category is found and 0 when it is
 * not. On failure nothing is written, so flags from an earlier run stay as they were. Each
 * preference key equals the category name it was looked up by, so readers query with the same
 * strings.
 */
package com.developer.skyline.livewallpapershd;

import android.content.SharedPreferences;

import com.developer.skyline.livewallpapershd.catalog.AdLoader;
import com.developer.skyline.livewallpapershd.catalog.Categories;
import com.developer.skyline.livewallpapershd.catalog.Category;
import com.developer.skyline.livewallpapershd.catalog.Result;

class CategoryFlagsCallback implements AdLoader.LoadListener {

    /**
     * Activity whose prefs field receives the flags; prefs must already be set when the callback
     * fires, or edit() fails.
     */
    final
    MainActivity mActivity;

    CategoryFlagsCallback(MainActivity activit1) {
        this.mActivity = activit1;
    }

    //CATEGORIES LOADED
    @Override
    public void onCategoriesResult(Result result,
                                   Categories categories) {

        // Skips every lookup and write when the result reports failure.
        if (!result.isFailure()) {

            // A name missing from the result gives null here, which the checks below turn into a 0
            // flag.
            Category cat = categories.getCategory("all");
            Category cat1 = categories.getCategory("animals");
            Category cat2 = categories.getCategory("apartments");
            Category cat3 = categories.getCategory("beach");
            Category cat4 = categories.getCategory("bridges");
            Category cat5 = categories.getCategory("cities");
            Category cat6 = categories.getCategory("drinks");
            Category cat7 = categories.getCategory("flowers");
            Category cat8 = categories.getCategory("food");
            Category cat9 = categories.getCategory("girls");
            Category cat10 = categories.getCategory("men");
            Category cat11 = categories.getCategory("nature");
            Category cat12 = categories.getCategory("romance");
            Category cat13 = categories.getCategory("sexy");
            Category cat14 = categories.getCategory("sport");
            Category cat15 = categories.getCategory("things");
            Category cat16 = categories.getCategory("transport");
            Category cat17 = categories.getCategory("waterfalls");
            Category cat18 = categories.getCategory("weddings");

            // One editor serves all nineteen writes; after an apply the same editor can still take
            // further puts.
            SharedPreferences.Editor editor = mActivity.prefs.edit();

            //all category//
            if (cat != null) {
                // 10001 marks the category as present. Any other reader should test for this exact
                // value, since absence is stored as 0 and not left unset.
                editor.putInt("all", 10001);
            } else {
                editor.putInt("all", 0);
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so readers on the main thread see the flag straight away.
            editor.apply();
            ///all category//

            //animals category//
            if (cat1 != null) {
                // Same present/absent encoding as "all"; each category is handled alike, one key
                // per name.
                editor.putInt("animals", 10001);
            } else {
                editor.putInt("animals", 0);
            }

            editor.apply();
            ///animals category//

            //apartments category//
            if (cat2 != null) {
                editor.putInt("apartments", 10001);
            } else {
                editor.putInt("apartments", 0);
            }

            editor.apply();
            ///apartments category//

            //beach category//
            if (cat3 != null) {
                editor.putInt("beach", 10001);
            } else {
                editor.putInt("beach", 0);
            }

            editor.apply();
            ///beach category//

            //bridges category//
            if (cat4 != null) {
                editor.putInt("bridges", 10001);
            } else {
                editor.putInt("bridges", 0);
            }

            editor.apply();
            ///bridges category//

            //cities category//
            if (cat5 != null) {
                editor.putInt("cities", 10001);
            } else {
                editor.putInt("cities", 0);
            }

            editor.apply();
            ///cities category//

            //drinks category//
            if (cat6 != null) {
                editor.putInt("drinks", 10001);
            } else {
                editor.putInt("drinks", 0);
            }

            editor.apply();
            ///drinks category//

            //flowers category//
            if (cat7 != null) {
                editor.putInt("flowers", 10001);
            } else {
                editor.putInt("flowers", 0);
            }

            editor.apply();
            ///flowers category//

            //food category//
            if (cat8 != null) {
                editor.putInt("food", 10001);
            } else {
                editor.putInt("food", 0);
            }

            editor.apply();
            ///food category//

            //girls category//
            if (cat9 != null) {
                editor.putInt("girls", 10001);
            } else {
                editor.putInt("girls", 0);
            }

            editor.apply();
            ///girls category//

            //men category//
            if (cat10 != null) {
                editor.putInt("men", 10001);
            } else {
                editor.putInt("men", 0);
            }

            editor.apply();
            ///men category//

            //nature category//
            if (cat11 != null) {
                editor.putInt("nature", 10001);
            } else {
                editor.putInt("nature", 0);
            }

            editor.apply();
            ///nature category//

            //romance category//
            if (cat12 != null) {
                editor.putInt("romance", 10001);
            } else {
                editor.putInt("romance", 0);
            }

            editor.apply();
            ///romance category//

            //sexy category//
            if (cat13 != null) {
                editor.putInt("sexy", 10001);
            } else {
                editor.putInt("sexy", 0);
            }

            editor.apply();
            ///sexy category//

            //sports category//
            if (cat14 != null) {
                // The stored key is "sport", not "sports", so lookups must use the singular form.
                editor.putInt("sport", 10001);
            } else {
                editor.putInt("sport", 0);
            }

            editor.apply();
            ///sports category//

            //things category//
            if (cat15 != null) {
                editor.putInt("things", 10001);
            } else {
                editor.putInt("things", 0);
            }

            editor.apply();
            ///things category//

            //transport category//
            if (cat16 != null) {
                editor.putInt("transport", 10001);
            } else {
                editor.putInt("transport", 0);
            }

            editor.apply();
            ///transport category//

            //waterfalls category//
            if (cat17 != null) {
                editor.putInt("waterfalls", 10001);
            } else {
                editor.putInt("waterfalls", 0);
            }

            editor.apply();
            ///waterfalls category//

            //weddings category//
            if (cat18 != null) {
                editor.putInt("weddings", 10001);
            } else {
                editor.putInt("weddings", 0);
            }

            // The last apply covers the final put; without it the "weddings" flag would never be
            // stored.
            editor.apply();
            ///weddings category//

        }

    }

}
