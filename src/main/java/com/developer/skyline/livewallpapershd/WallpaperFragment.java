/*
 * Shows one page of thumbnails for the category chosen by the "Fragment" number in the SETTINGS
 * preferences, and opens one shared preview dialog when a thumbnail is tapped. onCreateView maps
 * that number to a category name and an unlock limit. It decides ads and the locked flag from
 * per-category integers stored under names such as "all" and "animals", then loads each thumbnail
 * by its absolute number, imagesPerPage * page + position. onClick repeats the limit check,
 * records the chosen image in preferences, wires the dialog's star, main button, video preview and
 * five scaling buttons, and starts a ContentLengthFetcher thread. onStop and onResume pass a
 * "Save" flag through preferences so that an open dialog is shown again after the fragment
 * returns.
 */
package com.developer.skyline.livewallpapershd;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class WallpaperFragment extends Fragment implements View.OnClickListener {

    VideoView videoView;
    Activity activity;
    /**
     * One Dialog is created per view and reused for every thumbnail, so onClick must reset
     * whatever a previous image changed on it.
     */
    Dialog dialog;
    private AdView adView;
    Toast inFavoritesToast;
    Toast outFavoritesToast;
    Toast noPermissionToast;
    /**
     * Boxed flag set in onCreateView. It is true for fragment numbers 4, 6, 9, 13, 16 and 19, or
     * when "all" or the current category's own integer is 10001. When true, every image up to
     * unlockedCount gets the star and set-wallpaper button. When false, only positions 1-4 of page
     * 0 do.
     */
    Boolean locked;
    WallpaperManager wallpaperManager;
    /**
     * 10 in portrait and 20 otherwise. Multiplied by page, it turns an on-page position into an
     * absolute image number.
     */
    int imagesPerPage;
    /**
     * Highest absolute image number that reacts to taps, set by loadUnlockLimit. It stays 0 until
     * then.
     */
    int unlockedCount;
    /**
     * Static, so one page index is shared by every instance of this fragment. onCreateView and
     * onClick read it to compute image numbers.
     */
    static int page;
    /**
     * Free bytes on external storage, read in onClick just before the ContentLengthFetcher thread
     * starts.
     */
    long freeSpace;
    long cacheSize;
    /**
     * Reused buffer for a thumbnail URL. It is emptied before each append so URLs never pile up.
     */
    StringBuffer url = new StringBuffer();
    /**
     * Category folder name used in URLs and favorites paths. appendCategoryName only appends, so
     * onCreateView empties this first.
     */
    StringBuffer category = new StringBuffer();
    /**
     * Refers to the download progress bar inside the shared dialog, not to the per-thumbnail bars
     * in the page layout.
     */
    ProgressBar progressBar;
    /**
     * Reassigned from the same SETTINGS file in several methods. onResume and onStop rely on
     * onCreateView having set it first.
     */
    SharedPreferences prefs;
    Intent intent = new Intent();

    /**
     * A fresh HttpProxyCacheServer is built on each call. onClick passes the video URL through it and plays
     * whatever string it returns.
     */
    private HttpProxyCacheServer createProxy() {
        return new HttpProxyCacheServer(activity);
    }

    /**
     * Maps the stored "Fragment" number (1-24) to the highest clickable image number. For example,
     * 3 gives 56, so image 56 responds and 57 does not. For 0 or any number outside 1-24, no
     * branch matches and unlockedCount keeps its previous value, which is 0 on a new instance.
     */
    final void loadUnlockLimit() {
        prefs = this.activity.getSharedPreferences("SETTINGS", Activity.MODE_PRIVATE);
        int fragment = prefs.getInt("Fragment", 0);
        if (fragment == 1) {
            unlockedCount = 99;
        }
        if (fragment == 2) {
            unlockedCount = 42;
        }
        if (fragment == 3) {
            unlockedCount = 56;
        }
        if (fragment == 4) {
            unlockedCount = 81;
        }
        if (fragment == 5) {
            unlockedCount = 48;
        }
        if (fragment == 6) {
            unlockedCount = 51;
        }
        if (fragment == 7) {
            unlockedCount = 146;
        }
        if (fragment == 8) {
            unlockedCount = 119;
        }
        if (fragment == 9) {
            unlockedCount = 22;
        }
        if (fragment == 10) {
            unlockedCount = 39;
        }
        if (fragment == 11) {
            unlockedCount = 80;
        }
        if (fragment == 12) {
            unlockedCount = 316;
        }
        if (fragment == 13) {
            unlockedCount = 14;
        }
        if (fragment == 14) {
            unlockedCount = 89;
        }
        if (fragment == 15) {
            unlockedCount = 192;
        }
        if (fragment == 16) {
            unlockedCount = 77;
        }
        if (fragment == 17) {
            unlockedCount = 77;
        }
        if (fragment == 18) {
            unlockedCount = 52;
        }
        if (fragment == 19) {
            unlockedCount = 23;
        }
        if (fragment == 20) {
            unlockedCount = 90;
        }
        if (fragment == 21) {
            unlockedCount = 70;
        }
        if (fragment == 22) {
            unlockedCount = 110;
        }
        if (fragment == 23) {
            unlockedCount = 50;
        }
        if (fragment == 24) {
            unlockedCount = 70;
        }
    }

    /**
     * Appends the folder name for the same "Fragment" number: 1-24 map in order to Animals through
     * Weddings. It never clears first, so a second call on the same buffer would give
     * "BeachBeach". With no match nothing is appended, and URLs then hold an empty category
     * segment.
     */
    final void appendCategoryName() {
        prefs = this.activity.getSharedPreferences("SETTINGS", Activity.MODE_PRIVATE);
        int fragment = prefs.getInt("Fragment", 0);
        if (fragment == 1) {
            category.append("Animals");
        }
        if (fragment == 2) {
            category.append("Apartments");
        }
        if (fragment == 3) {
            category.append("Beach");
        }
        if (fragment == 4) {
            category.append("BlackAndWhite");
        }
        if (fragment == 5) {
            category.append("Bridges");
        }
        if (fragment == 6) {
            category.append("Children");
        }
        if (fragment == 7) {
            category.append("Cities");
        }
        if (fragment == 8) {
            category.append("Drinks");
        }
        if (fragment == 9) {
            category.append("Films");
        }
        if (fragment == 10) {
            category.append("Flowers");
        }
        if (fragment == 11) {
            category.append("Food");
        }
        if (fragment == 12) {
            category.append("Girls");
        }
        if (fragment == 13) {
            category.append("Macro");
        }
        if (fragment == 14) {
            category.append("Men");
        }
        if (fragment == 15) {
            category.append("Nature");
        }
        if (fragment == 16) {
            category.append("Other");
        }
        if (fragment == 17) {
            category.append("Romance");
        }
        if (fragment == 18) {
            category.append("Sexy");
        }
        if (fragment == 19) {
            category.append("Space");
        }
        if (fragment == 20) {
            category.append("Sport");
        }
        if (fragment == 21) {
            category.append("Things");
        }
        if (fragment == 22) {
            category.append("Transport");
        }
        if (fragment == 23) {
            category.append("Waterfalls");
        }
        if (fragment == 24) {
            category.append("Weddings");
        }
    }

    /**
     * Calls adView.destroy() before super only when an ad view exists. adView stays null until the view
     * is created.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * adView is null until onCreateView finds it, so the ad is paused only when it exists.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Reopens the dialog that was open when onStop() ran. onStop() sets "Save" and onClick stored the
     * on-page position in "SaveFavorites". Clearing "Save" afterwards makes this happen only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // prefs was assigned in onCreateView, which runs before onResume. A "SaveFavorites" of 0
        // means no position was ever stored, since onClick stores 1 or more.
        int startID = prefs.getInt("SaveFavorites", 0);
        Boolean bol = prefs.getBoolean("Save", false);
        if (startID != 0 && bol) {
            // The thumbnail is found by resource name in the activity's views (startID 3 finds
            // imageView3) and handed to onClick as if it had been tapped.
            onClick((ImageView) activity.findViewById(activity.getResources()
                    .getIdentifier("imageView" + startID, "id", activity.getPackageName())));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("Save", false);
            editor.apply();
        }
    }

    /**
     * prefs, dialog, category, locked and imagesPerPage are all set here and later used by
     * onClick, onStop and onResume, so this must run before them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment, container, false);
        prefs = this.activity.getSharedPreferences("SETTINGS", Activity.MODE_PRIVATE);
        int fragment = prefs.getInt("Fragment", 0);
        wallpaperManager = WallpaperManager.getInstance(this.activity.getApplicationContext());
        dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        progressBar = dialog.findViewById(R.id.downloadProgressBar);
        ConnectivityManager connManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mData = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Offline means neither mobile nor Wi-Fi is connected or connecting. The toast only warns,
        // and the thumbnails are still requested below.
        if ((!(mData != null && mData.isConnectedOrConnecting())) && (!(mWifi != null && mWifi.isConnectedOrConnecting()))) {
            LayoutInflater inflater1 = LayoutInflater.from(this.activity);
            View layout = inflater1.inflate(R.layout.toast, null);
            ImageView image = layout.findViewById(R.id.imageToast);
            image.setImageResource(R.drawable.ic_internet);
            TextView text = layout.findViewById(R.id.textToast);
            text.setText(getString(R.string.no_internet));
            Toast toast = new Toast(this.activity);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        // Each category integer defaults to 0 when absent. Only the value 10001 is tested below.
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
        MobileAds.initialize(this.activity, "ca-app-pub-0000000000000000~0000000000");
        adView = v.findViewById(R.id.adView);
        // A stored value of 10001 in any category hides the ads
        if (!(all == 10001) && !(animals == 10001) && !(apartments == 10001) && !(beach == 10001) && !(bridges == 10001) && !(cities == 10001) && !(drinks == 10001) && !(flowers == 10001) && !(food == 10001) && !(girls == 10001) && !(men == 10001) && !(nature == 10001) && !(romance == 10001) && !(sexy == 10001) && !(sport == 10001) && !(things == 10001) && !(transport == 10001) && !(waterfalls == 10001) && !(weddings == 10001)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        } else {
            // Even when hidden, the ad view is still kept in adView, so onPause, onResume and
            // onDestroyView act on it.
            adView.setVisibility(View.GONE);
        }
        locked = false;
        // Fragment numbers 4, 6, 9, 13, 16 and 19 have no integer of their own, and the flag is
        // set for them directly. Otherwise it is set by "all" or by the one integer matching the
        // category. For example, fragment 7 checks only "cities", so 10001 under "beach" leaves
        // Cities unflagged.
        if (fragment == 4 || fragment == 6 || fragment == 9 || fragment == 13 || fragment == 16 || fragment == 19) {
            locked = true;
        } else {
            if (all == 10001) {
                locked = true;
            }
            if (fragment == 1) {
                if (animals == 10001) {
                    locked = true;
                }
            }
            if (fragment == 2) {
                if (apartments == 10001) {
                    locked = true;
                }
            }
            if (fragment == 3) {
                if (beach == 10001) {
                    locked = true;
                }
            }
            if (fragment == 5) {
                if (bridges == 10001) {
                    locked = true;
                }
            }
            if (fragment == 7) {
                if (cities == 10001) {
                    locked = true;
                }
            }
            if (fragment == 8) {
                if (drinks == 10001) {
                    locked = true;
                }
            }
            if (fragment == 10) {
                if (flowers == 10001) {
                    locked = true;
                }
            }
            if (fragment == 11) {
                if (food == 10001) {
                    locked = true;
                }
            }
            if (fragment == 12) {
                if (girls == 10001) {
                    locked = true;
                }
            }
            if (fragment == 14) {
                if (men == 10001) {
                    locked = true;
                }
            }
            if (fragment == 15) {
                if (nature == 10001) {
                    locked = true;
                }
            }
            if (fragment == 17) {
                if (romance == 10001) {
                    locked = true;
                }
            }
            if (fragment == 18) {
                if (sexy == 10001) {
                    locked = true;
                }
            }
            if (fragment == 20) {
                if (sport == 10001) {
                    locked = true;
                }
            }
            if (fragment == 21) {
                if (things == 10001) {
                    locked = true;
                }
            }
            if (fragment == 22) {
                if (transport == 10001) {
                    locked = true;
                }
            }
            if (fragment == 23) {
                if (waterfalls == 10001) {
                    locked = true;
                }
            }
            if (fragment == 24) {
                if (weddings == 10001) {
                    locked = true;
                }
            }
        }
        // The two favorites toasts use the default layout. noPermissionToast uses the custom toast
        // layout with the memory icon and is only built here, not shown.
        inFavoritesToast = Toast.makeText(this.activity, getString(R.string.in_favorites), Toast.LENGTH_SHORT);
        outFavoritesToast = Toast.makeText(this.activity, getString(R.string.out_favorites), Toast.LENGTH_SHORT);
        LayoutInflater inflater1 = this.activity.getLayoutInflater();
        View layout = inflater1.inflate(R.layout.toast, null);
        ImageView image = layout.findViewById(R.id.imageToast);
        image.setImageResource(R.drawable.ic_memory);
        TextView text = layout.findViewById(R.id.textToast);
        text.setText(getString(R.string.no_permission));
        noPermissionToast = new Toast(this.activity);
        noPermissionToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        noPermissionToast.setDuration(Toast.LENGTH_SHORT);
        noPermissionToast.setView(layout);
        android.content.res.Configuration configuration = this.activity.getResources().getConfiguration();
        // The same page index covers different images per orientation: page 2, position 3 is image
        // 23 in portrait and image 43 in landscape.
        imagesPerPage = configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT ? 10 : 20;
        // A new listener, holding this fragment and its root view, is added to the shared static
        // pager each time a view is created.
        TabbedPagerFragment.viewPager.addOnPageChangeListener(new PagerPageChangeListener(this, v));
        // Empties category before appendCategoryName, which only appends. Without this, a
        // recreated view would get a doubled name in its URLs.
        int ln = category.length();
        category.delete(0, ln);
        appendCategoryName();
        // Views are looked up by name, so the layout must define imageView, imageLock and
        // progressBar with suffixes 1 through imagesPerPage. A missing one makes findViewById
        // return null, and the next call on it throws.
        for (int i = 1; i <= imagesPerPage; i++) {
            ImageView imageView = v.findViewById(this.activity.getResources()
                    .getIdentifier("imageView" + i, "id", this.activity.getPackageName()));
            ImageView imageLock = v.findViewById(this.activity.getResources()
                    .getIdentifier("imageLock" + i, "id", this.activity.getPackageName()));
            final ProgressBar progressBar = v.findViewById(this.activity.getResources()
                    .getIdentifier("progressBar" + i, "id", this.activity.getPackageName()));
            // Each thumbnail's spinner is shown before loading and handed to the Glide request
            // listener below.
            progressBar.setVisibility(View.VISIBLE);
            int l = url.length();
            url.delete(0, l);
            // Example: fragment 3 in portrait, page 1, i = 2 gives image 12, so the path ends in
            // /Image/Beach/12.jpg.
            url.append("http://wallpapers.example/LiveWallpapersHD/Image/" + category.toString() + "/" + (imagesPerPage * page + i) + ".jpg");
            RequestBuilder<Drawable> conf = Glide.with(this.activity).load(url.toString());
            conf.listener(new ProgressHidingRequestListener(this, progressBar));
            conf.apply(new RequestOptions().h()).into(imageView);
            // Refreshes unlockedCount from the stored fragment number before the limit checks. The
            // value does not change between passes.
            loadUnlockLimit();
            // When locked is true, the lock overlays keep whatever visibility the layout gives
            // them.
            if (!locked) {
                // Within the limit, lock overlays are hidden on positions 1-4 of page 0 and shown on
                // the rest, as in onClick and PagerPageChangeListener.
                if (unlockedCount >= imagesPerPage * page + i) {
                    if (page == 0 && (i == 1 || i == 2 || i == 3 || i == 4)) {
                        imageLock.setVisibility(View.GONE);
                    } else {
                        imageLock.setVisibility(View.VISIBLE);
                    }
                }
                // Beyond the limit the overlay is hidden. With fragment 2 (limit 42) in portrait
                // on page 4, i = 2 is image 42 and its overlay is shown, while i = 3 is image 43
                // and its overlay is hidden.
                if (unlockedCount < imagesPerPage * page + i) {
                    imageLock.setVisibility(View.GONE);
                }
            }
            // Every thumbnail gets the fragment as its click listener, including ones beyond the
            // limit, where onClick then does nothing.
            imageView.setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView and the later callbacks all read activity, and onAttach runs before them,
        // so the field is ready in time.
        this.activity = this.requireActivity();
    }

    /**
     * Records that the dialog was open so onResume() can reopen it, then dismisses it.
     */
    @Override
    public void onStop() {
        // Only an open dialog sets "Save". If the dialog is closed, the stored flag is left as it
        // was.
        if (dialog.isShowing()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("Save", true);
            editor.apply();
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onClick(View view2) {
        // Refreshes unlockedCount from SETTINGS before testing the tapped image, including when
        // the call comes from onResume.
        loadUnlockLimit();
        for (int i = 1; i <= imagesPerPage; i++) {
            // Finds the tapped view's on-page position by comparing its id with imageView1 up to
            // imageViewN. A view matching none of them leaves the method without effect.
            if (view2.getId() == activity.getResources()
                    .getIdentifier("imageView" + i, "id", activity.getPackageName())) {
                // Images past unlockedCount never open the dialog. With limit 22 in landscape,
                // page 1, position 3 is image 23 and is ignored.
                if (unlockedCount >= imagesPerPage * page + i) {
                    dialog.show();
                    ImageButton now = dialog.findViewById(R.id.star);
                    ImageButton lock = dialog.findViewById(R.id.lock);
                    prefs = this.activity.getSharedPreferences("SETTINGS", Activity.MODE_PRIVATE);
                    // One absolute number feeds the favorites check, "VideoNumber" and the video
                    // URL. In portrait, page 3, position 7 gives 37.
                    final int imageNumber = imagesPerPage * page + i;
                    SharedPreferences.Editor editor = prefs.edit();
                    // Stores the on-page position for onResume(). The absolute number goes into
                    // "VideoNumber" together with "VideoCategory".
                    editor.putInt("SaveFavorites", i);
                    editor.apply();
                    editor.remove("VideoCategory");
                    editor.remove("VideoNumber");
                    editor.apply();
                    editor.putString("VideoCategory", category.toString());
                    editor.putInt("VideoNumber", imageNumber);
                    editor.apply();
                    // Reset first because the dialog is shared. Otherwise the previous image's
                    // star state would remain.
                    now.setSelected(false);
                    // Favorites are kept in ten slots, StarPath1 to StarPath10, each holding
                    // "category/number" such as "Beach/12". The star is selected if any slot
                    // matches.
                    for (int starIndex = 1; starIndex <= 10; starIndex++) {
                        String p = prefs.getString("StarPath" + starIndex, "");
                        if (p.equals(category.toString() + "/" + imageNumber)) {
                            now.setSelected(true);
                        }
                    }
                    // The dialog is shared, so a locked image's lock, hidden star and buy text are
                    // undone before this image's own state is set.
                    now.setVisibility(View.VISIBLE);
                    lock.setVisibility(View.GONE);
                    ((Button) dialog.findViewById(R.id.button)).setText(R.string.set_wallpaper);
                    // Assigned before start(). Java's happens-before rule for Thread.start makes
                    // the value visible to the new thread, which is given this fragment.
                    freeSpace = Environment.getExternalStorageDirectory().getFreeSpace();
                    new Thread(new ContentLengthFetcher(this)).start();
                    // With locked false, only positions 1-4 of page 0 keep the star and the
                    // set-wallpaper action. For example, page 0 with i = 5, or page 1 with i = 1,
                    // swaps the star for the lock and turns the button into buy.
                    if (!locked) {
                        if (page == 0) {
                            if (i == 1 || i == 2 || i == 3 || i == 4) {
                                now.setOnClickListener(new StarToggleListener(this, now, imageNumber));
                                Button button = dialog.findViewById(R.id.button);
                                button.setEnabled(true);
                                button.setOnClickListener(new ApplyWallpaperClickListener(this, button));
                            } else {
                                now.setVisibility(View.GONE);
                                lock.setVisibility(View.VISIBLE);
                                Button button = dialog.findViewById(R.id.button);
                                button.setEnabled(true);
                                button.setText(R.string.buy);
                                button.setOnClickListener(new ShowFragmentClickListener(this));
                            }
                        } else {
                            now.setVisibility(View.GONE);
                            lock.setVisibility(View.VISIBLE);
                            Button button = dialog.findViewById(R.id.button);
                            button.setEnabled(true);
                            button.setText(R.string.buy);
                            button.setOnClickListener(new ShowFragmentClickListener(this));
                        }
                    }
                    // With locked true, every image up to the limit gets the star and the
                    // set-wallpaper action, whatever its page or position.
                    if (locked) {
                        now.setOnClickListener(new StarToggleListener(this, now, imageNumber));
                        Button button = dialog.findViewById(R.id.button);
                        button.setEnabled(true);
                        button.setOnClickListener(new ApplyWallpaperClickListener(this, button));
                    }
                    ImageButton close = dialog.findViewById(R.id.close);
                    // Close is rewired on each tap. setOnClickListener replaces the previous
                    // listener rather than adding one.
                    close.setOnClickListener(new DismissClickListener(this));
                    ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mData = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Same offline test as onCreateView. The toast only warns, and playback is
                    // still attempted below.
                    if ((!(mData != null && mData.isConnectedOrConnecting())) && (!(mWifi != null && mWifi.isConnectedOrConnecting()))) {
                        LayoutInflater inflater1 = LayoutInflater.from(activity);
                        View layout = inflater1.inflate(R.layout.toast, null);
                        ImageView image = layout.findViewById(R.id.imageToast);
                        image.setImageResource(R.drawable.ic_internet);
                        TextView text = layout.findViewById(R.id.textToast);
                        text.setText(getString(R.string.no_internet));
                        Toast toast = new Toast(activity);
                        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                    }
                    videoView = dialog.findViewById(R.id.videoView);
                    // The preview uses the "Low" folder with the same category and number as the
                    // thumbnail, e.g. /Low/Beach/12.mp4. The player gets the proxy's returned URL
                    // in place of the direct one.
                    String proxyUrl = createProxy().getProxyUrl("http://wallpapers.example/LiveWallpapersHD/Low/" + category.toString() + "/" + (imagesPerPage * page + i) + ".mp4");
                    videoView.setVideoURI(Uri.parse(proxyUrl));
                    // Places the video surface above the dialog's window so the dialog content
                    // does not cover it.
                    videoView.setZOrderOnTop(true);
                    videoView.start();
                    ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
                    progressBar.setVisibility(View.VISIBLE);
                    // Both listeners receive the dialog's spinner, which was made visible just
                    // above.
                    videoView.setOnPreparedListener(new VideoPreparedListener(this, progressBar));
                    videoView.setOnErrorListener(new VideoErrorListener(this, progressBar));
                    ImageButton left = dialog.findViewById(R.id.buttonLeft);
                    ImageButton center = dialog.findViewById(R.id.buttonCenter);
                    ImageButton right = dialog.findViewById(R.id.buttonRight);
                    ImageButton fourth = dialog.findViewById(R.id.buttonCompression);
                    ImageButton fifth = dialog.findViewById(R.id.buttonStretch);
                    prefs = activity.getSharedPreferences("SETTINGS", Activity.MODE_PRIVATE);
                    // Stored scaling choice: 0 and 2 select center, 1 left, 3 right, 4 the
                    // compression button and 5 the stretch button. Any other value selects none.
                    // This code only sets a selection; it does not clear one.
                    int imageButton = prefs.getInt("ImageButton", 0);
                    if (imageButton == 0) {
                        center.setSelected(true);
                    }
                    if (imageButton == 1) {
                        left.setSelected(true);
                    }
                    if (imageButton == 2) {
                        center.setSelected(true);
                    }
                    if (imageButton == 3) {
                        right.setSelected(true);
                    }
                    if (imageButton == 4) {
                        fourth.setSelected(true);
                    }
                    if (imageButton == 5) {
                        fifth.setSelected(true);
                    }
                    // Each of the five listeners receives this fragment and all five buttons, so
                    // each tap can act on the whole group.
                    left.setOnClickListener(new LeftButtonListener(WallpaperFragment.this, left, center, right, fourth, fifth));
                    center.setOnClickListener(new CenterButtonListener(WallpaperFragment.this, left, center, right, fourth, fifth));
                    right.setOnClickListener(new RightButtonListener(WallpaperFragment.this, left, center, right, fourth, fifth));
                    fourth.setOnClickListener(new SelectFourthImageButtonListener(WallpaperFragment.this, left, center, right, fourth, fifth));
                    fifth.setOnClickListener(new SelectFifthImageButtonListener(WallpaperFragment.this, left, center, right, fourth, fifth));
                }
            }
        }
    }
}
