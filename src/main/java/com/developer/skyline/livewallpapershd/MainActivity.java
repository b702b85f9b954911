/*
 * Main screen of a wallpaper catalog: sets up the toolbar, navigation drawer with per-category
 * badge counts, a banner ad and animated preview images, then swaps fragments into
 * R.id.content_main when a drawer or settings item is picked. A "SETTINGS" preferences file is
 * shared state: drawer picks write the chosen category number under "Fragment" for the tabbed
 * fragment, onCreate keeps day-of-year counters that decide when a rating dialog appears, and
 * stored category values decide whether the banner shows. When a network is up, onCreate builds an
 * AdLoader; onDestroy releases it only while the loading flag is true.
 */
package com.developer.skyline.livewallpapershd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.developer.skyline.livewallpapershd.catalog.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity
        implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Banner view looked up in onCreate; paused, resumed and destroyed with the activity
     * lifecycle.
     */
    private AdView             adView;
    /**
     * Assigned in onCreate before any badge is set; setBadgeCount needs it non-null.
     */
    private NavigationView navigationView;

    /**
     * Opened in onCreate and read again on every drawer pick, so it must exist before any
     * navigation event.
     */
    SharedPreferences prefs;

    /**
     * Writes the count into the TextView used as the menu item's action view, so each item passed
     * in must have a TextView action view or the cast fails. A count of zero or less sets null
     * text, which leaves the badge empty; for example 99 shows "99" and 0 shows nothing.
     */
    private void setBadgeCount(int menuId,
                               int count) {
        ((TextView) navigationView.getMenu().findItem(menuId)
                                         .getActionView())
                .setText(
                        count > 0 ? String.valueOf(count) : null);
    }

    /**
     * Maps the picked drawer id to a fragment class and, for the 24 category items, stores that
     * category's number (1 to 24) under "Fragment" for the tabbed fragment to read. The checks are
     * independent ifs, but ids differ, so at most one matches. Favorites, buy and about leave
     * "Fragment" as it was. An id with no match changes nothing and still returns true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Class fragmentClass = null;
        Fragment fragment = null;

        // Clears "Save" on every pick, including ids that open no fragment.
        SharedPreferences.Editor editor     = prefs.edit();
        editor.putBoolean("Save", false);
        editor.apply();

        if (id == R.id.nav_animals) {
            editor.putInt("Fragment", 1);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_apartments) {
            editor.putInt("Fragment", 2);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_beach) {
            editor.putInt("Fragment", 3);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_blackandwhite) {
            editor.putInt("Fragment", 4);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_bridges) {
            editor.putInt("Fragment", 5);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_children) {
            editor.putInt("Fragment", 6);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_cities) {
            editor.putInt("Fragment", 7);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_drinks) {
            editor.putInt("Fragment", 8);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_cinema) {
            editor.putInt("Fragment", 9);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_flowers) {
            editor.putInt("Fragment", 10);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_food) {
            editor.putInt("Fragment", 11);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_girls) {
            editor.putInt("Fragment", 12);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_macro) {
            editor.putInt("Fragment", 13);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_men) {
            editor.putInt("Fragment", 14);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_nature) {
            editor.putInt("Fragment", 15);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_other) {
            editor.putInt("Fragment", 16);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_romance) {
            editor.putInt("Fragment", 17);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_sexy) {
            editor.putInt("Fragment", 18);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_space) {
            editor.putInt("Fragment", 19);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_sport) {
            editor.putInt("Fragment", 20);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_things) {
            editor.putInt("Fragment", 21);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_transport) {
            editor.putInt("Fragment", 22);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_waterfalls) {
            editor.putInt("Fragment", 23);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_weddings) {
            editor.putInt("Fragment", 24);
            editor.apply();
            fragmentClass = TabbedPagerFragment.class;
        }
        if (id == R.id.nav_favorites) {
           fragmentClass = FavoritesFragment.class;
        }
        if (id == R.id.nav_buy) {
            fragmentClass = BuyFragment.class;
        }
        if (id == R.id.nav_about) {
            fragmentClass = AboutFragment.class;
        }

        // Only runs when an id matched; otherwise the current fragment stays on screen.
        if (fragmentClass != null) {
            try {
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Paging restarts from the first page for whatever fragment is shown next.
            WallpaperFragment.page = 0;
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment)
                    .commit();

            // Highlight the selected item
            item.setChecked(true);
            // Set action bar title
            setTitle(item.getTitle());
            // Close the navigation drawer
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
            return true;
        }

        return true;
    }

    @Override
    public void onActivityResult(int vRequestCode,
                                 int pResultCode,
                                 Intent pData) {
        // The activity's own handling runs before the result is handed on to the fragments.
        super.onActivityResult(vRequestCode, pResultCode, pData);
        // Each non-null fragment of the activity receives the same request code, result code
        // and data.
        for (Fragment vFragment : getSupportFragmentManager().getFragments()) {
            if (vFragment != null) {
                vFragment.onActivityResult(vRequestCode, pResultCode, pData);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it fall through to
        // the default back behaviour.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Same file and mode read in onNavigationItemSelected; this editor is also handed to the
        // rating callback below.
        prefs = getSharedPreferences("SETTINGS",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        ImageView imageMain = findViewById(R.id.main);
        ImageView imageFull = findViewById(R.id.fullhd);
        ImageView imageParallax = findViewById(R.id.parallax);
        ImageView imageOpenGL = findViewById(R.id.opengl);

        // The four preview images are loaded from raw resources with the same disk cache option.
        Glide.with(this).load(R.raw.main).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.c))
                .into(imageMain);
        Glide.with(this).load(R.raw.fullhd).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.c))
                .into(imageFull);
        Glide.with(this).load(R.raw.parallax).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.c))
                .into(imageParallax);
        Glide.with(this).load(R.raw.opengl).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.c))
                .into(imageOpenGL);

        ConnectivityManager connMgr  =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // getNetworkInfo can return null, so each type is null-checked; either Wi-Fi or mobile
        // being connected or connecting counts as online.
        if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) ||
                (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))  {
            // AdLoader setup happens only when online; offline, contentLoader stays null and
            // onDestroy skips its release.
            LicenseKeyHolder holder = new LicenseKeyHolder();
            contentLoader = new AdLoader(this, String.valueOf(holder.getDecodedKey()));
            contentLoader.setup(new PurchaseCheckListener(MainActivity.this));
        }
        else {

            // Offline path: a custom toast built from R.layout.toast shows the no-internet icon
            // and text at the bottom centre.
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

            View layout = inflater.inflate(R.layout.toast, null);

            ImageView imageToast = layout.findViewById(R.id.imageToast);
            imageToast.setImageResource(R.drawable.ic_internet);

            TextView textToast  = layout.findViewById(R.id.textToast);
            textToast.setText(getString(R.string.no_internet));

            Toast toast = new Toast(MainActivity.this);
            toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

        }

        // DAY_OF_YEAR is 1 to 366, so the rating counters below compare days within one calendar
        // year.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);

        // On first launch "First" is 0 and becomes today's day. apply updates the in-memory values
        // at once, so the reads below already see it.
        if (prefs.getInt("First", 0) == 0) {
            editor.putInt("First", day);
            editor.apply();
        }

        // On 1 January the counters restart at 1 unless "Rating" is 1000. Since 1000 exceeds any
        // day of the year, a stored 1000 also keeps the dialog below from ever showing.
        if (day == 1 && prefs.getInt("Rating", 0) != 1000) {
            editor.putInt("Rating", 1);
            editor.putInt("First", 1);
            editor.apply();
        }

        // The dialog shows at most once per day and not on the first day. Trace: first launch on
        // day 40 stores First=40, and 40 > 40 fails, so no dialog. On day 41 both checks pass, the
        // dialog shows and Rating becomes 41, so a second launch on day 41 fails 41 > 41.
        if (day > prefs.getInt("Rating", 0) && day > prefs.getInt("First", 0)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rating);
            dialog.show();

            // Stored as soon as the dialog is shown, whether or not the user rates.
            editor.putInt("Rating", day);
            editor.apply();

            final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
            // The callback receives the dialog and the same editor, so it can close the dialog and
            // change these counters.
            ratingBar.setOnRatingBarChangeListener(new RatingCallback(MainActivity.this, dialog, editor));

        }

        // Missing keys read as 0, which never matches the banner check below.
        int all = prefs.getInt("all", 0);
        int animals = prefs.getInt("animals", 0);
        int apartments = prefs.getInt("apartments", 0);
        int beach = prefs.getInt("beach", 0);
        int bridges = prefs.getInt("bridges", 0);
        int cities = prefs.getInt("cities", 0);
        int drinks = prefs.getInt("drinks", 0);
        int flowers = prefs.getInt("flowers", 0);
        int food = prefs.getInt("food", 0);
        int girls = prefs.getInt("girls", 0);
        int men = prefs.getInt("men", 0);
        int nature = prefs.getInt("nature", 0);
        int romance = prefs.getInt("romance", 0);
        int sexy = prefs.getInt("sexy", 0);
        int sport = prefs.getInt("sport", 0);
        int things = prefs.getInt("things", 0);
        int transport = prefs.getInt("transport", 0);
        int waterfalls = prefs.getInt("waterfalls", 0);
        int weddings = prefs.getInt("weddings", 0);

        MobileAds.initialize(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        adView = findViewById(R.id.adView);

        // A stored value of 10001 in any category turns the banner off
        if (all == 10001 || animals == 10001 || apartments == 10001 || beach == 10001 ||
                bridges == 10001 || cities == 10001 || drinks == 10001 ||
                flowers == 10001 || food == 10001 || girls == 10001 || men == 10001 ||
                nature == 10001 || romance == 10001 || sexy == 10001 || sport == 10001 ||
                things == 10001 || transport == 10001 || waterfalls == 10001 ||
                weddings == 10001) {
            // GONE rather than INVISIBLE, so the banner takes no layout space.
            adView.setVisibility(View.GONE);
        }
        else {

            AdRequest adRequest = new AdRequest.Builder().build();

            // Made visible explicitly before loading, so the visibility does not depend on the
            // layout default.
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout      drawer = findViewById(R.id.drawer_layout);
        // The toggle shows the drawer icon in the toolbar; syncState matches the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colours instead of a uniform tint.
        navigationView.setItemIconTintList(null);

        // Fixed counts shown as badges; each id must exist in the drawer menu with a TextView
        // action view.
        setBadgeCount(R.id.nav_animals, 99);
        setBadgeCount(R.id.nav_apartments, 42);
        setBadgeCount(R.id.nav_beach, 56);
        setBadgeCount(R.id.nav_blackandwhite, 81);
        setBadgeCount(R.id.nav_bridges, 48);
        setBadgeCount(R.id.nav_children, 51);
        setBadgeCount(R.id.nav_cities, 146);
        setBadgeCount(R.id.nav_drinks, 119);
        setBadgeCount(R.id.nav_cinema, 22);
        setBadgeCount(R.id.nav_flowers, 39);
        setBadgeCount(R.id.nav_food, 80);
        setBadgeCount(R.id.nav_girls, 316);
        setBadgeCount(R.id.nav_macro, 14);
        setBadgeCount(R.id.nav_men, 89);
        setBadgeCount(R.id.nav_nature, 192);
        setBadgeCount(R.id.nav_other, 77);
        setBadgeCount(R.id.nav_romance, 77);
        setBadgeCount(R.id.nav_sexy, 52);
        setBadgeCount(R.id.nav_space, 23);
        setBadgeCount(R.id.nav_sport, 90);
        setBadgeCount(R.id.nav_things, 70);
        setBadgeCount(R.id.nav_transport, 110);
        setBadgeCount(R.id.nav_waterfalls, 50);
        setBadgeCount(R.id.nav_weddings, 70);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.settings, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    /**
     * Set in onCreate only when online; otherwise it stays null.
     */
    AdLoader contentLoader;
    @Override
    public void onDestroy() {
        // Both checks guard against objects that onCreate may not have set up.
        if (adView != null) {
            adView.destroy();
        }
        // Released only while loading is true, then cleared so the instance is not used again.
        if (contentLoader != null && loading) {
            contentLoader.release();
            contentLoader = null;
        }
        super.onDestroy();
    }

    /**
     * Handles menu items that are passed in directly rather than through onOptionsItemSelected.
     * Only action_settings opens a fragment; other ids do nothing. Unlike drawer navigation, it
     * does not reset WallpaperFragment.page, touch preferences or check the item.
     */
    public void onMenuSettings(MenuItem item) {

        Class fragmentClass = null;
        Fragment fragment = null;

        int id = item.getItemId();
        if (id == R.id.action_settings) {
            fragmentClass = SettingsFragment.class;
        }

        if (fragmentClass != null) {
            try {
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Replaces whatever fragment is in content_main; the drawer is closed in case it was
            // open.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_main, fragment)
                    .commit();

            // Set action bar title
            setTitle(item.getTitle());

            // Close the navigation drawer
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

    }


    @Override
    public void onPause() {
        // The ad is paused before the activity itself pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the ad only after the activity has resumed, the reverse of the order in onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The only guard on releasing contentLoader in onDestroy; it starts as false.
     */
    Boolean loading = false;
    /**
     * Built during field initialisation with a reference to this activity, before onCreate runs.
     */
    AdLoader.LoadListener loadListener = new CategoryFlagsCallback(this);

}
