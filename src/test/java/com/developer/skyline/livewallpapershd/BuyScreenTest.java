/*
 * Checks the purchase screen with the in-test Store: each test builds MainActivity, opens the
 * screen through the navigation handler, and checks the listed titles, the rows hidden for
 * purchases stored in SETTINGS, the value saved after a new purchase and the offline warning.
 * Store state is reset after every test, and rows are found by numbered id names.
 */
package com.developer.skyline.livewallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.Store;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyScreenTest {

    /**
     * N holds row numbers used in the layout ids and SKU the product key at the same index; for
     * example N[5] = 7 pairs row 7 with cities, and N[1] = 1 pairs row 1 with animals.
     */
    private static final int[] N = {0, 1, 2, 3, 5, 7, 8, 10, 11, 12, 14, 15, 17, 18, 20, 21, 22, 23, 24};
    private static final String[] SKU = {"all", "animals", "apartments", "beach", "bridges", "cities", "drinks", "flowers", "food",
            "girls", "men", "nature", "romance", "sexy", "sport", "things", "transport", "waterfalls", "weddings"};

    @After
    public void reset() {
        // Store is reached only through static calls, so owned products would carry into the next
        // test unless cleared here.
        Store.reset();
    }

    private static SharedPreferences prefs() {
        return Host.context().getSharedPreferences("SETTINGS", 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    private static void openBuy(MainActivity a) {
        a.onNavigationItemSelected(((NavigationView) a.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_buy));
    }

    private static View v(Activity a, String name) {
        // Rows are looked up by name because their ids follow a numbered pattern, such as
        // textView7x2 or linearLayout7.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /**
     * A row counts as bought when its linearLayout is gone; its x2 image must be visible exactly
     * then, so the helper asserts both agree before answering.
     */
    private static boolean bought(Activity a, int n) {
        boolean hidden = v(a, "linearLayout" + n).getVisibility() == View.GONE;
        assertEquals(hidden, v(a, "imageView" + n + "x2").getVisibility() == View.VISIBLE);
        return hidden;
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from that view's textToast field.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textToast)).getText().toString();
    }

    @Test
    public void onlineBuyListsTitlesAndStoresAnOwnedPurchase() {
        Host.online();
        MainActivity a = start();
        openBuy(a);
        // Main-looper tasks run one at a time only until the buy screen's views exist, leaving the
        // rest of the queue, including the store replies, pending.
        while (a.findViewById(R.id.textView1x2) == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        BuyFragment f = (BuyFragment) a.getFragmentManager().findFragmentById(R.id.content_main);
        // Titles are blanked before the queued replies run, so the later equality check proves the
        // store titles were written afterwards, not taken from the layout.
        for (int n : N) {
            ((TextView) v(a, "textView" + n + "x2")).setText("");
        }
        // Clicks stay disabled until the pending store replies are processed by idle.
        assertFalse(f.clickEnabled);
        idle();
        assertTrue(f.clickEnabled);
        for (int i = 0; i < N.length; i++) {
            assertEquals(Store.title(SKU[i]), ((TextView) v(a, "textView" + N[i] + "x2")).getText().toString());
        }
        // While animals is not owned, a click on row 1 leaves the row visible and stores nothing
        // under its key.
        a.findViewById(R.id.button1).performClick();
        assertFalse(bought(a, 1));
        assertEquals(0, prefs().getInt("animals", 0));
        Store.addOwned("animals");
        // Once the store reports animals owned, the same click hides row 1 alone and stores 10001
        // under animals.
        a.findViewById(R.id.button1).performClick();
        assertTrue(bought(a, 1));
        assertFalse(bought(a, 2));
        assertEquals(10001, prefs().getInt("animals", 0));
    }

    @Test
    public void storedPurchasesHideTheirRowsAndAllHidesEvery() {
        MainActivity a = start();
        // The purchase is written before the screen opens, so the screen builds from the stored
        // value; only row 7, cities, is hidden.
        prefs().edit().putInt("cities", 10001).commit();
        openBuy(a);
        idle();
        for (int n : N) {
            assertEquals(n == 7, bought(a, n));
        }
        // A stored all purchase hides every row even with cities cleared back to 0.
        prefs().edit().putInt("cities", 0).putInt("all", 10001).commit();
        openBuy(a);
        idle();
        for (int n : N) {
            assertTrue(bought(a, n));
        }
    }

    @Test
    public void offlineBuyScreenWarnsAndATapWarnsAgain() {
        Host.offline();
        MainActivity a = start();
        // Counting from the toasts already shown at start isolates the ones this test causes.
        int shown = ShadowToast.shownToastCount();
        openBuy(a);
        idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.no_internet), toastText());
        // Owning beach makes no difference offline: the tap on row 3 only repeats the warning and
        // the row stays visible.
        Store.addOwned("beach");
        a.findViewById(R.id.button3).performClick();
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.no_internet), toastText());
        assertFalse(bought(a, 3));
    }
}
