/*
 * Listener for the catalog's category load that writes each category's title into the matching
 * text label of BuyFragment. On success all nineteen labels are set in one pass. On failure the
 * method returns without touching any label, so the labels keep whatever text they already had.
 */
package com.developer.skyline.livewallpapershd;

import com.developer.skyline.livewallpapershd.catalog.AdLoader;
import com.developer.skyline.livewallpapershd.catalog.Categories;
import com.developer.skyline.livewallpapershd.catalog.Result;

/**
 * Fills BuyFragment's category labels with titles from the loaded Categories. Each label has one
 * fixed key, and the key string matches the label's field name.
 */
class CategoryLoadCallback implements AdLoader.LoadListener {

    /**
     * Held for the callback's whole life. Its label fields are read only when the result arrives,
     * so they must be assigned by then.
     */
    final BuyFragment fragment;

    CategoryLoadCallback(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoriesResult(Result result, Categories categories) {
        // The categories object is read only on this success branch, so a failed result never
        // dereferences it.
        if (!result.isFailure()) {
            // Keys are passed as literals, so renaming a category in the loaded data means
            // changing the matching line here.
            fragment.allLabel.setText(categories.getCategory("all").getTitle());
            fragment.animalsLabel.setText(categories.getCategory("animals").getTitle());
            fragment.apartmentsLabel.setText(categories.getCategory("apartments").getTitle());
            fragment.beachLabel.setText(categories.getCategory("beach").getTitle());
            fragment.bridgesLabel.setText(categories.getCategory("bridges").getTitle());
            fragment.citiesLabel.setText(categories.getCategory("cities").getTitle());
            fragment.drinksLabel.setText(categories.getCategory("drinks").getTitle());
            fragment.flowersLabel.setText(categories.getCategory("flowers").getTitle());
            fragment.foodLabel.setText(categories.getCategory("food").getTitle());
            fragment.girlsLabel.setText(categories.getCategory("girls").getTitle());
            fragment.menLabel.setText(categories.getCategory("men").getTitle());
            fragment.natureLabel.setText(categories.getCategory("nature").getTitle());
            fragment.romanceLabel.setText(categories.getCategory("romance").getTitle());
            fragment.sexyLabel.setText(categories.getCategory("sexy").getTitle());
            fragment.sportLabel.setText(categories.getCategory("sport").getTitle());
            fragment.thingsLabel.setText(categories.getCategory("things").getTitle());
            fragment.transportLabel.setText(categories.getCategory("transport").getTitle());
            fragment.waterfallsLabel.setText(categories.getCategory("waterfalls").getTitle());
            fragment.weddingsLabel.setText(categories.getCategory("weddings").getTitle());
        }
    }

}
