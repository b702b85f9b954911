/*
 * Shows the purchasable wallpaper categories and starts a purchase when a category button is
 * tapped. Purchase state is kept in the private "SETTINGS" preferences as one int per category
 * key. onCreateView reads it to hide each bought category's row and show its icon, and the
 * a(String, l) callback writes it and updates the same views at once. When a mobile or Wi-Fi
 * network is connected or connecting at view creation, one decoded key feeds both an AdLoader and
 * a d_2 instance that gets this fragment as its listener; otherwise only a toast is shown and both
 * stay null. onAttach must run before onCreateView, because every step below uses hostActivity.
 */
package com.developer.skyline.livewallpapershd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import c.b.a.a.a.d_2;
import c.b.a.a.a.l;
import com.developer.skyline.livewallpapershd.catalog.AdLoader;

/**
 * Fragment with categories, that user can buy
 */

public class BuyFragment extends Fragment implements View.OnClickListener, d_2.b_2{

    /**
     * Set in onAttach and used for preferences, system services, resources, toasts and as the
     * activity passed to billingHelper, so nothing here may run before the fragment is attached.
     */
    private Activity hostActivity;
    /**
     * Stays null when no network was up during onCreateView, which is why onClick and onDestroy
     * check it before use.
     */
    private d_2 billingHelper;
    /**
     * Assigned in onCreateView; the purchase callback writes through it, so that callback relies
     * on the view having been created first.
     */
    private SharedPreferences settingsPrefs;
    /**
     * Shared gate for onClick and onDestroy: taps start a purchase, and adLoader is released, only
     * while this is true. It starts false, so until something sets it, taps do nothing and
     * onDestroy leaves adLoader alone.
     */
    Boolean clickEnabled = false;
    /**
     * Created together with billingHelper, so it is null whenever billingHelper is.
     */
    AdLoader adLoader;
    /**
     * Built once per fragment instance and holds a reference back to this fragment.
     */
    AdLoader.LoadListener adCallback = new CategoryLoadCallback(this);

    /**
     * Per-category icons that are made VISIBLE once the category is owned; no code here hides them
     * again.
     */
    private ImageView allIcon, animalsIcon, apartmentsIcon, beachIcon, bridgesIcon, citiesIcon, drinksIcon, flowersIcon,
            foodIcon, girlsIcon, menIcon, natureIcon, romanceIcon, sexyIcon, sportIcon, thingsIcon, transportIcon,
            waterfallsIcon, weddingsIcon;

    /**
     * Per-category labels, looked up after the visibility pass and kept in package-visible fields.
     */
    TextView allLabel, animalsLabel, apartmentsLabel, beachLabel, bridgesLabel, citiesLabel, drinksLabel, flowersLabel,
            foodLabel, girlsLabel, menLabel, natureLabel, romanceLabel, sexyLabel, sportLabel, thingsLabel, transportLabel,
            waterfallsLabel, weddingsLabel;

    /**
     * Per-category rows that hold the buy controls and are set GONE once the category is owned. A
     * category uses one numeric suffix across its layout, icon, label and button ids. For example,
     * beach uses linearLayout3, imageView3x2, textView3x2 and button3.
     */
    private LinearLayout allLayout, animalsLayout, apartmentsLayout, beachLayout, bridgesLayout, citiesLayout, drinksLayout,
            flowersLayout, foodLayout, girlsLayout, menLayout,natureLayout, romanceLayout,sexyLayout, sportLayout,
            thingsLayout, transportLayout, waterfallsLayout, weddingsLayout;

    @Override
    public void onDestroy() {
        // adLoader is released and cleared only if it was created and clickEnabled is true;
        // otherwise it is left as is.
        if(adLoader !=null && clickEnabled){
            adLoader.release();
            adLoader = null;
        }
        // Null when the fragment was created offline, so g() is only called on a helper that was
        // actually built.
        if(billingHelper !=null)billingHelper.g();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_buy, container, false);

        // Same preferences file and keys that the purchase callback writes, so state written by a
        // purchase is seen the next time this view is created.
        settingsPrefs = hostActivity.getSharedPreferences("SETTINGS",
                Context.MODE_PRIVATE);
        // A stored value of 10001 marks a category as purchased
        int stateAll = settingsPrefs.getInt("all", 0);
        // A missing key reads as 0, which never equals 10001, so on a fresh install every row
        // stays visible.
        int stateAnimals = settingsPrefs.getInt("animals", 0);
        int stateApartments = settingsPrefs.getInt("apartments", 0);
        int stateBeach = settingsPrefs.getInt("beach", 0);
        int stateBridges = settingsPrefs.getInt("bridges", 0);
        int stateCities = settingsPrefs.getInt("cities", 0);
        int stateDrinks = settingsPrefs.getInt("drinks", 0);
        int stateFlowers = settingsPrefs.getInt("flowers", 0);
        int stateFood = settingsPrefs.getInt("food", 0);
        int stateGirls = settingsPrefs.getInt("girls", 0);
        int stateMen = settingsPrefs.getInt("men", 0);
        int stateNature = settingsPrefs.getInt("nature", 0);
        int stateRomance = settingsPrefs.getInt("romance", 0);
        int stateSexy = settingsPrefs.getInt("sexy", 0);
        int stateSport = settingsPrefs.getInt("sport", 0);
        int stateThings = settingsPrefs.getInt("things", 0);
        int stateTransort = settingsPrefs.getInt("transport", 0);
        int stateWaterfalls = settingsPrefs.getInt("waterfalls", 0);
        int stateWeddings = settingsPrefs.getInt("weddings", 0);

        // The layout ids skip 4, 6, 9, 13, 16 and 19, the same numbers the button loop below
        // skips, so the 19 categories map one-to-one to the 19 remaining suffixes.
        allLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout0);
        animalsLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout1);
        apartmentsLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
        beachLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout3);
        bridgesLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout5);
        citiesLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout7);
        drinksLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout8);
        flowersLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout10);
        foodLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout11);
        girlsLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout12);
        menLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout14);
        natureLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout15);
        romanceLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout17);
        sexyLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout18);
        sportLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout20);
        thingsLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout21);
        transportLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout22);
        waterfallsLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout23);
        weddingsLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout24);


        allIcon = (ImageView) rootView.findViewById(R.id.imageView0x2);
        animalsIcon = (ImageView) rootView.findViewById(R.id.imageView1x2);
        apartmentsIcon = (ImageView) rootView.findViewById(R.id.imageView2x2);
        beachIcon = (ImageView) rootView.findViewById(R.id.imageView3x2);
        bridgesIcon = (ImageView) rootView.findViewById(R.id.imageView5x2);
        citiesIcon = (ImageView) rootView.findViewById(R.id.imageView7x2);
        drinksIcon = (ImageView) rootView.findViewById(R.id.imageView8x2);
        flowersIcon= (ImageView) rootView.findViewById(R.id.imageView10x2);
        foodIcon = (ImageView) rootView.findViewById(R.id.imageView11x2);
        girlsIcon = (ImageView) rootView.findViewById(R.id.imageView12x2);
        menIcon = (ImageView) rootView.findViewById(R.id.imageView14x2);
        natureIcon = (ImageView) rootView.findViewById(R.id.imageView15x2);
        romanceIcon = (ImageView) rootView.findViewById(R.id.imageView17x2);
        sexyIcon = (ImageView) rootView.findViewById(R.id.imageView18x2);
        sportIcon = (ImageView) rootView.findViewById(R.id.imageView20x2);
        thingsIcon = (ImageView) rootView.findViewById(R.id.imageView21x2);
        transportIcon = (ImageView) rootView.findViewById(R.id.imageView22x2);
        waterfallsIcon = (ImageView) rootView.findViewById(R.id.imageView23x2);
        weddingsIcon = (ImageView) rootView.findViewById(R.id.imageView24x2);

        // Owning "all" hides every row and shows every icon. The per-category checks that follow
        // only ever hide rows and show icons, so their order does not matter and, when all is
        // owned, they change nothing.
        if(stateAll == 10001) {
            allLayout.setVisibility(View.GONE);
            animalsLayout.setVisibility(View.GONE);
            apartmentsLayout.setVisibility(View.GONE);
            beachLayout.setVisibility(View.GONE);
            bridgesLayout.setVisibility(View.GONE);
            citiesLayout.setVisibility(View.GONE);
            drinksLayout.setVisibility(View.GONE);
            flowersLayout.setVisibility(View.GONE);
            foodLayout.setVisibility(View.GONE);
            girlsLayout.setVisibility(View.GONE);
            menLayout.setVisibility(View.GONE);
            natureLayout.setVisibility(View.GONE);
            romanceLayout.setVisibility(View.GONE);
            sexyLayout.setVisibility(View.GONE);
            sportLayout.setVisibility(View.GONE);
            thingsLayout.setVisibility(View.GONE);
            transportLayout.setVisibility(View.GONE);
            waterfallsLayout.setVisibility(View.GONE);
            weddingsLayout.setVisibility(View.GONE);

            allIcon.setVisibility(View.VISIBLE);
            animalsIcon.setVisibility(View.VISIBLE);
            apartmentsIcon.setVisibility(View.VISIBLE);
            beachIcon.setVisibility(View.VISIBLE);
            bridgesIcon.setVisibility(View.VISIBLE);
            citiesIcon.setVisibility(View.VISIBLE);
            drinksIcon.setVisibility(View.VISIBLE);
            flowersIcon.setVisibility(View.VISIBLE);
            foodIcon.setVisibility(View.VISIBLE);
            girlsIcon.setVisibility(View.VISIBLE);
            menIcon.setVisibility(View.VISIBLE);
            natureIcon.setVisibility(View.VISIBLE);
            romanceIcon.setVisibility(View.VISIBLE);
            sexyIcon.setVisibility(View.VISIBLE);
            sportIcon.setVisibility(View.VISIBLE);
            thingsIcon.setVisibility(View.VISIBLE);
            transportIcon.setVisibility(View.VISIBLE);
            waterfallsIcon.setVisibility(View.VISIBLE);
            weddingsIcon.setVisibility(View.VISIBLE);
        }

        // Each category is checked on its own. For example, with animals stored as 10001 and all
        // as 0, only linearLayout1 is hidden and imageView1x2 shown.
        if(stateAnimals == 10001) {
            animalsLayout.setVisibility(View.GONE);
            animalsIcon.setVisibility(View.VISIBLE);
        }

        if(stateApartments == 10001) {
            apartmentsLayout.setVisibility(View.GONE);
            apartmentsIcon.setVisibility(View.VISIBLE);
        }

        if(stateBeach == 10001) {
            beachLayout.setVisibility(View.GONE);
            beachIcon.setVisibility(View.VISIBLE);
        }

        if(stateBridges == 10001) {
            bridgesLayout.setVisibility(View.GONE);
            bridgesIcon.setVisibility(View.VISIBLE);
        }

        if(stateCities == 10001) {
            citiesLayout.setVisibility(View.GONE);
            citiesIcon.setVisibility(View.VISIBLE);
        }

        if(stateDrinks == 10001) {
            drinksLayout.setVisibility(View.GONE);
            drinksIcon.setVisibility(View.VISIBLE);
        }

        if(stateFlowers == 10001) {
            flowersLayout.setVisibility(View.GONE);
            flowersIcon.setVisibility(View.VISIBLE);
        }

        if(stateFood == 10001) {
            foodLayout.setVisibility(View.GONE);
            foodIcon.setVisibility(View.VISIBLE);
        }

        if(stateGirls == 10001) {
            girlsLayout.setVisibility(View.GONE);
            girlsIcon.setVisibility(View.VISIBLE);
        }

        if(stateMen == 10001) {
            menLayout.setVisibility(View.GONE);
            menIcon.setVisibility(View.VISIBLE);
        }

        if(stateNature == 10001) {
            natureLayout.setVisibility(View.GONE);
            natureIcon.setVisibility(View.VISIBLE);
        }

        if(stateRomance == 10001) {
            romanceLayout.setVisibility(View.GONE);
            romanceIcon.setVisibility(View.VISIBLE);
        }

        if(stateSexy == 10001) {
            sexyLayout.setVisibility(View.GONE);
            sexyIcon.setVisibility(View.VISIBLE);
        }

        if(stateSport == 10001) {
            sportLayout.setVisibility(View.GONE);
            sportIcon.setVisibility(View.VISIBLE);
        }

        if(stateThings == 10001) {
            thingsLayout.setVisibility(View.GONE);
            thingsIcon.setVisibility(View.VISIBLE);
        }

        if(stateTransort == 10001) {
            transportLayout.setVisibility(View.GONE);
            transportIcon.setVisibility(View.VISIBLE);
        }

        if(stateWaterfalls == 10001) {
            waterfallsLayout.setVisibility(View.GONE);
            waterfallsIcon.setVisibility(View.VISIBLE);
        }

        if(stateWeddings == 10001) {
            weddingsLayout.setVisibility(View.GONE);
            weddingsIcon.setVisibility(View.VISIBLE);
        }

        // Looked up without casts; the generic findViewById infers TextView from the field type.
        allLabel = rootView.findViewById(R.id.textView0x2);
        animalsLabel = rootView.findViewById(R.id.textView1x2);
        apartmentsLabel = rootView.findViewById(R.id.textView2x2);
        beachLabel = rootView.findViewById(R.id.textView3x2);
        bridgesLabel = rootView.findViewById(R.id.textView5x2);
        citiesLabel = rootView.findViewById(R.id.textView7x2);
        drinksLabel = rootView.findViewById(R.id.textView8x2);
        flowersLabel = rootView.findViewById(R.id.textView10x2);
        foodLabel = rootView.findViewById(R.id.textView11x2);
        girlsLabel = rootView.findViewById(R.id.textView12x2);
        menLabel = rootView.findViewById(R.id.textView14x2);
        natureLabel = rootView.findViewById(R.id.textView15x2);
        romanceLabel = rootView.findViewById(R.id.textView17x2);
        sexyLabel = rootView.findViewById(R.id.textView18x2);
        sportLabel = rootView.findViewById(R.id.textView20x2);
        thingsLabel = rootView.findViewById(R.id.textView21x2);
        transportLabel = rootView.findViewById(R.id.textView22x2);
        waterfallsLabel = rootView.findViewById(R.id.textView23x2);
        weddingsLabel = rootView.findViewById(R.id.textView24x2);


        // Both network types are checked separately, and either one being connected or still
        // connecting counts as online.
        ConnectivityManager cm = (ConnectivityManager) hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeWifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeMobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((activeMobileNetwork != null && activeMobileNetwork.isConnectedOrConnecting()) ||
                (activeWifiNetwork != null && activeWifiNetwork.isConnectedOrConnecting())) {
            // The same decoded key string goes to both adLoader and billingHelper.
            LicenseKeyHolder licenseKey = new LicenseKeyHolder();
            adLoader = new AdLoader(hostActivity, String.valueOf(licenseKey.getDecodedKey()));
            billingHelper = new d_2(hostActivity, String.valueOf(licenseKey.getDecodedKey()), this);
            // c() is called right after construction, before onClick can reach billingHelper, and
            // setup on adLoader follows it.
            billingHelper.c();
            // The callback is built with this fragment, so results from adLoader come back to it.
            adLoader.setup(new CategoryListCallback(BuyFragment.this));

        } else {
            // Offline path: a custom toast is inflated from R.layout.toast with a network icon and
            // the no_internet text. adLoader and billingHelper stay null, so later taps cannot
            // start a purchase.
            LayoutInflater inflater2 = LayoutInflater.from(hostActivity);
            View layout = inflater2.inflate(R.layout.toast, null);
            ImageView image = (ImageView) layout.findViewById(R.id.imageToast);
            image.setImageResource(R.drawable.ic_internet);
            TextView text = (TextView) layout.findViewById(R.id.textToast);
            text.setText(getString(R.string.no_internet));
            Toast toast = new Toast(hostActivity);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }

        // Walks suffixes 0 to 24 inclusive and skips the six numbers that have no category. That
        // leaves 19 buttons, one per category, all wired to onClick.
        for(int i=0; i<=24; i++) {
            if(i==4 || i==6 || i==9 || i==13 || i==16 || i==19) continue;
            String buttonID = "button" + i;
            // The id is resolved by name at run time, e.g. i = 7 gives "button7". If the layout
            // had no such view, btn would be null and the next call would throw.
            int resID = hostActivity.getResources().getIdentifier(buttonID, "id", hostActivity.getPackageName());
            Button btn = (Button) rootView.findViewById(resID);
            btn.setOnClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper's a(int, int, Intent) returns a boolean. Only when it returns false is the
        // result passed on to the default Fragment handling.
        if (!billingHelper.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Empty listener method, so this event changes no view or preference.
     */
    @Override
    public void j() {

    }

    /**
     * Empty listener method, so this event changes no view or preference.
     */
    @Override
    public void k() {

    }

    /**
     * Handles clicks on the category buttons
     * @param v current button
     */
    @Override
    public void onClick(View v) {
        // Connectivity is checked again at tap time, since the network may have changed since the
        // view was created.
        ConnectivityManager cm = (ConnectivityManager) hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeWifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeMobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((activeMobileNetwork != null && activeMobileNetwork.isConnectedOrConnecting()) ||
                (activeWifiNetwork != null && activeWifiNetwork.isConnectedOrConnecting())) {
            // A purchase can start only if the helper exists and its e() returns true. When either
            // fails, a tap does nothing and shows no message, unlike the offline branch.
            if(billingHelper != null && billingHelper.e()) {
                // Each button id maps to the SKU string that the purchase callback matches and
                // that is also the preference key. For example, button5 starts "bridges" and
                // button24 starts "weddings". The checks are independent, but only the one
                // matching v's id runs.
                if(v.getId() == R.id.button0 && clickEnabled)
                    billingHelper.a(hostActivity, "all");

                if(v.getId() == R.id.button1 && clickEnabled)
                    billingHelper.a(hostActivity, "animals");

                if(v.getId() == R.id.button2 && clickEnabled)
                    billingHelper.a(hostActivity, "apartments");

                if(v.getId() == R.id.button3 && clickEnabled)
                    billingHelper.a(hostActivity, "beach");

                if(v.getId() == R.id.button5 && clickEnabled)
                    billingHelper.a(hostActivity, "bridges");

                if(v.getId() == R.id.button7 && clickEnabled)
                    billingHelper.a(hostActivity, "cities");

                if(v.getId() == R.id.button8 && clickEnabled)
                    billingHelper.a(hostActivity, "drinks");

                if(v.getId() == R.id.button10 && clickEnabled)
                    billingHelper.a(hostActivity, "flowers");

                if(v.getId() == R.id.button11 && clickEnabled)
                    billingHelper.a(hostActivity, "food");

                if(v.getId() == R.id.button12 && clickEnabled)
                    billingHelper.a(hostActivity, "girls");

                if(v.getId() == R.id.button14 && clickEnabled)
                    billingHelper.a(hostActivity, "men");

                if(v.getId() == R.id.button15 && clickEnabled)
                    billingHelper.a(hostActivity, "nature");

                if(v.getId() == R.id.button17 && clickEnabled)
                    billingHelper.a(hostActivity, "romance");

                if(v.getId() == R.id.button18 && clickEnabled)
                    billingHelper.a(hostActivity, "sexy");

                if(v.getId() == R.id.button20 && clickEnabled)
                    billingHelper.a(hostActivity, "sport");

                if(v.getId() == R.id.button21 && clickEnabled)
                    billingHelper.a(hostActivity, "things");

                if(v.getId() == R.id.button22 && clickEnabled)
                    billingHelper.a(hostActivity, "transport");

                if(v.getId() == R.id.button23 && clickEnabled)
                    billingHelper.a(hostActivity, "waterfalls");

                if(v.getId() == R.id.button24 && clickEnabled)
                    billingHelper.a(hostActivity, "weddings");
            }
        } else {
            // Same offline toast as in onCreateView, shown when neither network is connected or
            // connecting at tap time.
            LayoutInflater inflater2 = LayoutInflater.from(hostActivity);
            View layout = inflater2.inflate(R.layout.toast, null);
            ImageView image = (ImageView) layout.findViewById(R.id.imageToast);
            image.setImageResource(R.drawable.ic_internet);
            TextView text = (TextView) layout.findViewById(R.id.textToast);
            text.setText(getString(R.string.no_internet));
            Toast toast = new Toast(hostActivity);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }

    }

    /**
     * Empty error callback, so a reported failure leaves rows and preferences unchanged and shows
     * the user nothing.
     */
    @Override
    public void a(int reason, Throwable e) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach, so requireActivity returns the host activity here rather
        // than throwing.
        hostActivity = requireActivity();
    }

    @Override
    public void a(String Sku, l purchase) {
        // Sku must be non-null, since equals is called on it, and settingsPrefs and the view
        // fields must already be set by onCreateView. Each branch compares against a literal, so
        // an SKU matching none of them changes nothing.
        if(Sku.equals("all")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            // Writes the same marker value that onCreateView tests for, so the owned state
            // persists after this view is gone.
            ed.putInt("all", 10001);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later getInt sees 10001 right away.
            ed.apply();

            // Mirrors the "all" branch of onCreateView so the screen matches the stored state
            // without being recreated.
            allLayout.setVisibility(View.GONE);
            animalsLayout.setVisibility(View.GONE);
            apartmentsLayout.setVisibility(View.GONE);
            beachLayout.setVisibility(View.GONE);
            bridgesLayout.setVisibility(View.GONE);
            citiesLayout.setVisibility(View.GONE);
            drinksLayout.setVisibility(View.GONE);
            flowersLayout.setVisibility(View.GONE);
            foodLayout.setVisibility(View.GONE);
            girlsLayout.setVisibility(View.GONE);
            menLayout.setVisibility(View.GONE);
            natureLayout.setVisibility(View.GONE);
            romanceLayout.setVisibility(View.GONE);
            sexyLayout.setVisibility(View.GONE);
            sportLayout.setVisibility(View.GONE);
            thingsLayout.setVisibility(View.GONE);
            transportLayout.setVisibility(View.GONE);
            waterfallsLayout.setVisibility(View.GONE);
            weddingsLayout.setVisibility(View.GONE);

            allIcon.setVisibility(View.VISIBLE);
            animalsIcon.setVisibility(View.VISIBLE);
            apartmentsIcon.setVisibility(View.VISIBLE);
            beachIcon.setVisibility(View.VISIBLE);
            bridgesIcon.setVisibility(View.VISIBLE);
            citiesIcon.setVisibility(View.VISIBLE);
            drinksIcon.setVisibility(View.VISIBLE);
            flowersIcon.setVisibility(View.VISIBLE);
            foodIcon.setVisibility(View.VISIBLE);
            girlsIcon.setVisibility(View.VISIBLE);
            menIcon.setVisibility(View.VISIBLE);
            natureIcon.setVisibility(View.VISIBLE);
            romanceIcon.setVisibility(View.VISIBLE);
            sexyIcon.setVisibility(View.VISIBLE);
            sportIcon.setVisibility(View.VISIBLE);
            thingsIcon.setVisibility(View.VISIBLE);
            transportIcon.setVisibility(View.VISIBLE);
            waterfallsIcon.setVisibility(View.VISIBLE);
            weddingsIcon.setVisibility(View.VISIBLE);
        }

        // Single-category branch. For example, "animals" stores animals = 10001, hides
        // linearLayout1 and shows imageView1x2; the other categories are untouched.
        if(Sku.equals("animals")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("animals", 10001);
            ed.apply();

            animalsLayout.setVisibility(View.GONE);
            animalsIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern as animals for apartments, suffix 2.
        if(Sku.equals("apartments")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("apartments", 10001);
            ed.apply();

            apartmentsLayout.setVisibility(View.GONE);
            apartmentsIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for beach, suffix 3.
        if(Sku.equals("beach")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("beach", 10001);
            ed.apply();

            beachLayout.setVisibility(View.GONE);
            beachIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for bridges, suffix 5.
        if(Sku.equals("bridges")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("bridges", 10001);
            ed.apply();

            bridgesLayout.setVisibility(View.GONE);
            bridgesIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for cities, suffix 7.
        if(Sku.equals("cities")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("cities", 10001);
            ed.apply();

            citiesLayout.setVisibility(View.GONE);
            citiesIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for drinks, suffix 8.
        if(Sku.equals("drinks")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("drinks", 10001);
            ed.apply();

            drinksLayout.setVisibility(View.GONE);
            drinksIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for flowers, suffix 10.
        if(Sku.equals("flowers")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("flowers", 10001);
            ed.apply();

            flowersLayout.setVisibility(View.GONE);
            flowersIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for food, suffix 11.
        if(Sku.equals("food")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("food", 10001);
            ed.apply();

            foodLayout.setVisibility(View.GONE);
            foodIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for girls, suffix 12.
        if(Sku.equals("girls")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("girls", 10001);
            ed.apply();

            girlsLayout.setVisibility(View.GONE);
            girlsIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for men, suffix 14.
        if(Sku.equals("men")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("men", 10001);
            ed.apply();

            menLayout.setVisibility(View.GONE);
            menIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for nature, suffix 15.
        if(Sku.equals("nature")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("nature", 10001);
            ed.apply();

            natureLayout.setVisibility(View.GONE);
            natureIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for romance, suffix 17.
        if(Sku.equals("romance")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("romance", 10001);
            ed.apply();

            romanceLayout.setVisibility(View.GONE);
            romanceIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for sexy, suffix 18.
        if(Sku.equals("sexy")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("sexy", 10001);
            ed.apply();

            sexyLayout.setVisibility(View.GONE);
            sexyIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for sport, suffix 20.
        if(Sku.equals("sport")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("sport", 10001);
            ed.apply();

            sportLayout.setVisibility(View.GONE);
            sportIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for things, suffix 21.
        if(Sku.equals("things")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("things", 10001);
            ed.apply();

            thingsLayout.setVisibility(View.GONE);
            thingsIcon.setVisibility(View.VISIBLE);
        }

        // The preference key is "transport", the same key onCreateView reads into stateTransort;
        // suffix 22.
        if(Sku.equals("transport")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("transport", 10001);
            ed.apply();

            transportLayout.setVisibility(View.GONE);
            transportIcon.setVisibility(View.VISIBLE);
        }

        // Same pattern for waterfalls, suffix 23.
        if(Sku.equals("waterfalls")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("waterfalls", 10001);
            ed.apply();

            waterfallsLayout.setVisibility(View.GONE);
            waterfallsIcon.setVisibility(View.VISIBLE);
        }

        // Last category, suffix 24. It matches the loop's upper bound of 24 in onCreateView.
        if(Sku.equals("weddings")) {
            SharedPreferences.Editor ed = settingsPrefs.edit();
            ed.putInt("weddings", 10001);
            ed.apply();

            weddingsLayout.setVisibility(View.GONE);
            weddingsIcon.setVisibility(View.VISIBLE);
        }
    }
}
