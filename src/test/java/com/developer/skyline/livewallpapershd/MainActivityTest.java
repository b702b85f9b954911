/*
 * Exercises MainActivity under Robolectric through its real views and the shared SETTINGS
 * preferences. Each test builds a fresh activity with start() and idles the main looper, then
 * inspects the drawer, toolbar, fragments, toasts and dialogs; Host switches connectivity and
 * Store sets owned purchases beforehand. Preferences written by one start persist into the next
 * start of the same test, which the rating and purchase-sync tests depend on. tearDown restores
 * Store and the default time zone.
 */
package com.developer.skyline.livewallpapershd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.vending.billing.Store;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;
import java.util.TimeZone;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The keys the start-up sync writes: "all" plus 18 categories. The six categories that the
     * grid tests find unlocked without purchase are absent.
     */
    private static final String[] KEYS = {"all", "animals", "apartments", "beach", "bridges", "cities",
            "drinks", "flowers", "food", "girls", "men", "nature", "romance", "sexy", "sport", "things",
            "transport", "waterfalls", "weddings"};
    /**
     * Captured when the test object is built, so that tearDown can restore the zone that
     * ratingDialogRated may switch.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Tests call Store.addOwned and TimeZone.setDefault, so both are undone after every test.
     */
    @After
    public void tearDown() {
        Store.reset();
        TimeZone.setDefault(zone);
    }

    /**
     * This is the same file the activity reads and writes. It persists across several starts
     * within one test.
     */
    private static SharedPreferences prefs() {
        return Host.context().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
    }

    private static MainActivity start() {
        // setup runs create, start, resume and visible. The idle afterwards runs posted work so
        // that the asserts see its effects.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Read in the current default zone, so it follows any TimeZone.setDefault made earlier in the
     * test.
     */
    private static int day() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    private static Object select(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Calls the listener directly rather than clicking the drawer, then idles so the fragment
        // transaction commits before the content is read.
        activity.onNavigationItemSelected(nav.getMenu().findItem(id));
        idle();
        return content(activity);
    }

    private static Object content(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.content_main);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    private static String badge(NavigationView nav, int id) {
        // Each category item's action view is a TextView that shows its item count.
        return ((TextView) nav.getMenu().findItem(id).getActionView()).getText().toString();
    }

    private static SettingsFragment openSettings(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Under the Menu contract this returns true only when the item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        idle();
        return (SettingsFragment) content(activity);
    }

    @Test // Online start: header images, toolbar action bar and drawer toggle, badges, banner, helper.
    public void startOnline() {
        Host.online();
        MainActivity activity = start();
        int[] headers = {R.id.main, R.id.fullhd, R.id.parallax, R.id.opengl};
        assertTrue(Host.idleUntil(() -> {
            for (int id : headers) if (((ImageView) activity.findViewById(id)).getDrawable() == null) return false;
            return true;
        }));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        // The drawer toggle is the toolbar's ImageButton child. Clicking it must open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(drawer(activity).isDrawerOpen(Gravity.START));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // These counts also set page counts in the grid tests: 316 girls items make 32 portrait
        // pages of 10.
        assertEquals("99", badge(nav, R.id.nav_animals));
        assertEquals("316", badge(nav, R.id.nav_girls));
        assertEquals("14", badge(nav, R.id.nav_macro));
        assertEquals("70", badge(nav, R.id.nav_weddings));
        // Nothing is owned here, so the banner stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertNotNull(activity.contentLoader);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test // Online start with nothing owned stores 0 under all 19 category keys.
    public void purchaseSyncOwnsNothing() {
        Host.online();
        MainActivity activity = start();
        assertTrue(activity.loading);
        // A -1 would mean the key was never written; every key must hold 0.
        for (String key : KEYS) {
            assertTrue(key, prefs().contains(key));
            assertEquals(key, 0, prefs().getInt(key, -1));
        }
    }

    @Test // The sync stores 10001 for owned keys and overwrites a stale 10001 with 0; banner off.
    public void purchaseSyncOwnedKeys() {
        // Every key starts at 10001, so a 0 afterwards proves the sync overwrote it rather than
        // never setting it.
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : KEYS) editor.putInt(key, 10001);
        editor.commit();
        Store.addOwned("all");
        Store.addOwned("weddings");
        Host.online();
        MainActivity activity = start();
        // With "all" and "weddings" owned, the banner is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        for (String key : KEYS) {
            int expected = key.equals("all") || key.equals("weddings") ? 10001 : 0;
            assertEquals(key, expected, prefs().getInt(key, -1));
        }
    }

    @Test // Offline start shows the no-internet toast, builds no helper and syncs nothing.
    public void startOffline() {
        Host.offline();
        MainActivity activity = start();
        // The toast uses a custom view, so its text is read from R.id.textToast.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.textToast);
        assertEquals(activity.getString(R.string.no_internet), text.getText().toString());
        assertNull(activity.contentLoader);
        // A missing "all" key shows that the purchase sync never ran offline.
        assertFalse(prefs().contains("all"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test // A rating from the user stores 1000, closes the dialog and opens the store page.
    public void ratingDialogRated() {
        // First is set to yesterday below; on 1 January that would be day 0 and would meet the 1
        // January handling seen in ratingDayRules. The zone is therefore moved to one where today
        // is not day 1: GMT+14 first, then GMT-12 if GMT+14 is also on day 1.
        if (day() == 1) {
            TimeZone east = TimeZone.getTimeZone("GMT+14");
            TimeZone.setDefault(Calendar.getInstance(east).get(Calendar.DAY_OF_YEAR) == 1
                    ? TimeZone.getTimeZone("GMT-12") : east);
        }
        prefs().edit().putInt("First", day() - 1).commit();
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        // A D-pad right press raises the bar by one step, and the dialog takes that as the user's
        // rating.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(1000, prefs().getInt("Rating", 0));
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The rating opens this package's store listing with ACTION_VIEW.
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test // First/Rating day rules, 1 January reset and 1000 keeping the dialog off.
    public void ratingDayRules() {
        int day = day();
        boolean jan1 = day == 1;
        // With empty preferences, no dialog shows; First becomes today, and Rating becomes 1 only
        // on 1 January.
        start();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertEquals(day, prefs().getInt("First", 0));
        assertEquals(jan1 ? 1 : 0, prefs().getInt("Rating", 0));

        // Each row is {First, Rating, dialogs shown, First after, Rating after}. Row one: First 1
        // with Rating 0 shows the dialog once and stores today in Rating, except on 1 January,
        // when First already equals today. Row two: a Rating equal to today keeps it off. Row
        // three: 1000 keeps it off for good. Row four: First 366 shows nothing, and on 1 January
        // both values reset to 1.
        int[][] cases = {
                {1, 0, jan1 ? 0 : 1, 1, day},
                {1, day, 0, 1, day},
                {1, 1000, 0, 1, 1000},
                {366, 366, 0, jan1 ? 1 : 366, jan1 ? 1 : 366}};
        for (int[] c : cases) {
            prefs().edit().clear().putInt("First", c[0]).putInt("Rating", c[1]).commit();
            // getShownDialogs accumulates over the whole test, so only the dialogs added by this
            // start are counted.
            int shown = ShadowDialog.getShownDialogs().size();
            start();
            assertEquals(c[2], ShadowDialog.getShownDialogs().size() - shown);
            assertEquals(c[3], prefs().getInt("First", 0));
            assertEquals(c[4], prefs().getInt("Rating", 0));
        }
    }

    @Test // Drawer items store their index and open their screens; the drawer closes; back closes it first.
    public void drawerNavigation() {
        MainActivity activity = start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        Object last = null;
        // The first 24 menu items are the categories. Each opens a new TabbedPagerFragment and
        // stores its 1-based index under Fragment.
        for (int i = 0; i < 24; i++) {
            drawer(activity).openDrawer(Gravity.START);
            Object fragment = select(activity, nav.getMenu().getItem(i).getItemId());
            assertTrue(fragment instanceof TabbedPagerFragment);
            assertNotSame(last, fragment);
            assertEquals(i + 1, prefs().getInt("Fragment", 0));
            assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
            last = fragment;
        }
        // Favorites, buy and about open their own screens but leave Fragment at the last category
        // index, 24.
        assertTrue(select(activity, R.id.nav_favorites) instanceof FavoritesFragment);
        assertTrue(select(activity, R.id.nav_buy) instanceof BuyFragment);
        drawer(activity).openDrawer(Gravity.START);
        assertTrue(select(activity, R.id.nav_about) instanceof AboutFragment);
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        assertEquals(24, prefs().getInt("Fragment", 0));

        drawer(activity).openDrawer(Gravity.START);
        // With the drawer open, back only closes it; the second back press finishes the activity.
        activity.onBackPressed();
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test // The toolbar menu's settings item runs onMenuSettings and opens the settings screen.
    public void optionsMenuOpensSettings() {
        MainActivity activity = start();
        assertNotNull(openSettings(activity));
        assertEquals(activity.getString(R.string.settings), activity.getTitle().toString());
    }

    @Test // Settings defaults, the center switch toggles the parallax row, the bar stores parallax.
    public void settingsScreen() {
        MainActivity activity = start();
        View root = openSettings(activity).getView();
        // The fallbacks differ from these values, so the defaults must have been written when
        // settings opened.
        assertEquals(5, prefs().getInt("parallax", 0));
        assertTrue(prefs().getBoolean("center", false));
        Switch center = root.findViewById(R.id.switchCenter);
        View row = root.findViewById(R.id.linearLayoutParallax);
        assertTrue(center.isChecked());
        assertEquals(View.VISIBLE, row.getVisibility());
        // Unchecking center stores false and hides the parallax row; checking it again restores
        // both.
        center.performClick();
        assertFalse(prefs().getBoolean("center", true));
        assertEquals(View.GONE, row.getVisibility());
        center.performClick();
        assertTrue(prefs().getBoolean("center", false));
        assertEquals(View.VISIBLE, row.getVisibility());
        DiscreteSeekBar bar = root.findViewById(R.id.discreteSeekBarParallax);
        assertEquals(5, bar.getProgress());
        bar.setProgress(8);
        assertEquals(8, prefs().getInt("parallax", 0));
    }

    @Test // The about screen loads its image.
    public void aboutScreen() {
        MainActivity activity = start();
        AboutFragment about = (AboutFragment) select(activity, R.id.nav_about);
        ImageView image = about.getView().findViewById(R.id.gifImageView1);
        // The about image also loads asynchronously, hence the retried check.
        assertTrue(Host.idleUntil(() -> image.getDrawable() != null));
    }
}
