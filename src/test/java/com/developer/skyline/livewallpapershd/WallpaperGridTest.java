/*
 * Runs the category grid screens against a local HTTP server from Host.serve. The server turns
 * thumbnail requests into generated PNGs, so each tile's bitmap width identifies the image it
 * loaded. Tests open a category through the drawer listener, page the ViewPager, and read tiles,
 * locks, progress bars and the preview dialog by numbered view ids. The preview's star, placement
 * and apply buttons are checked against SETTINGS, DownloadManager shadows and started activities.
 * Ownership set through Store before start decides which tiles are locked.
 */
package com.developer.skyline.livewallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.Store;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager.ShadowRequest;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.ClearCountingWallpaperManager.class)
public class WallpaperGridTest {

    /**
     * All 24 category drawer items, in menu order.
     */
    private static final int[] NAV = {R.id.nav_animals, R.id.nav_apartments, R.id.nav_beach,
            R.id.nav_blackandwhite, R.id.nav_bridges, R.id.nav_children, R.id.nav_cities, R.id.nav_drinks,
            R.id.nav_cinema, R.id.nav_flowers, R.id.nav_food, R.id.nav_girls, R.id.nav_macro, R.id.nav_men,
            R.id.nav_nature, R.id.nav_other, R.id.nav_romance, R.id.nav_sexy, R.id.nav_space, R.id.nav_sport,
            R.id.nav_things, R.id.nav_transport, R.id.nav_waterfalls, R.id.nav_weddings};
    /**
     * Placement buttons in the order whose clicks store ImageButton values 1 to 5.
     */
    private static final int[] PLACE = {R.id.buttonLeft, R.id.buttonCenter, R.id.buttonRight,
            R.id.buttonCompression, R.id.buttonStretch};
    private HttpServer server;
    private ActivityController<MainActivity> ctl;
    private MainActivity act;

    @Before
    public void serve() throws IOException {
        // Thumbnails are requested as .../Image/<category>/<number>.jpg. The answer is a PNG whose
        // width is that number, so image 21 yields a bitmap 21 pixels wide. Number 7 gets no
        // image, which gives every page one tile whose load fails.
        Pattern image = Pattern.compile(".*/Image/\\w+/(\\d+)\\.jpg");
        server = Host.serve(path -> {
            Matcher m = image.matcher(path);
            return m.matches() && !m.group(1).equals("7") ? png(Integer.parseInt(m.group(1))) : null;
        });
        // clears is static, so it is zeroed before each test.
        Host.ClearCountingWallpaperManager.clears = 0;
    }

    @After
    public void stop() {
        // Stopping the server and resetting Store keeps one test's ownership and port from
        // reaching the next.
        Host.stopServing(server);
        Store.reset();
    }

    /**
     * Builds a width-by-1 RGB image as PNG bytes. The write goes to memory, and its checked
     * IOException is rethrown unchecked.
     */
    private static byte[] png(int width) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void start(boolean online) {
        // Connectivity is set before the activity is built because start-up already depends on it.
        if (online) {
            Host.online();
        } else {
            Host.offline();
        }
        // The controller is kept so that lifecycle tests can stop and resume this same activity.
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        act = ctl.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavigationView nav() {
        return act.findViewById(R.id.nav_view);
    }

    private View open(int item) {
        act.onNavigationItemSelected(nav().getMenu().findItem(item));
        idle();
        return grid();
    }

    private ViewPager pager() {
        return act.findViewById(R.id.viewpager);
    }

    private View grid() {
        // Tests treat child 0 as the grid of the current page. After a page change, the same view
        // is expected to show the new page's items.
        return pager().getChildAt(0);
    }

    private View page(int position) {
        pager().setCurrentItem(position);
        idle();
        return grid();
    }

    private <T extends View> T v(View root, String name, int i) {
        // Tile ids carry their 1-based position, such as imageView1, progressBar7 or imageLock10,
        // and are resolved by name.
        return root.findViewById(act.getResources().getIdentifier(name + i, "id", act.getPackageName()));
    }

    private int width(View root, int i) {
        ImageView view = v(root, "imageView", i);
        // -1 means no bitmap, either not loaded yet or failed like image 7.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
    }

    private Dialog tap(View grid, int i) {
        v(grid, "imageView", i).performClick();
        // This returns the latest dialog shown in the test, not necessarily one opened by this
        // click. The preview tests rely on one dialog being updated by later taps.
        return ShadowDialog.getLatestDialog();
    }

    private SharedPreferences prefs() {
        return Host.context().getSharedPreferences("SETTINGS", 0);
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textToast)).getText().toString();
    }

    private String slots() {
        StringBuilder s = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // Each slot renders as path:number, with empty and 0 when unset, so all ten slots
            // compare as one string.
            s.append(prefs().getString("StarPath" + i, "")).append(':').append(prefs().getInt("StarNumber" + i, 0)).append(',');
        }
        return s.toString();
    }

    private void assertFree(Dialog d, boolean free) {
        // A free item shows the star and a set-wallpaper button; a locked one shows the lock and a
        // buy button.
        assertEquals(free ? View.VISIBLE : View.GONE, d.findViewById(R.id.star).getVisibility());
        assertEquals(free ? View.GONE : View.VISIBLE, d.findViewById(R.id.lock).getVisibility());
        assertEquals(act.getString(free ? R.string.set_wallpaper : R.string.buy),
                ((Button) d.findViewById(R.id.button)).getText().toString());
    }

    private void assertLocks(View grid, int... visible) {
        // Only the listed positions may show a lock; with no arguments, every lock must be gone.
        for (int i = 1; i <= 10; i++) {
            boolean on = false;
            for (int j : visible) {
                on |= i == j;
            }
            assertEquals("lock " + i, on ? View.VISIBLE : View.GONE, v(grid, "imageLock", i).getVisibility());
        }
    }

    @Test
    public void categoryPagerHasOneTitledTabPerPage() {
        start(true);
        open(R.id.nav_animals);
        // Animals has 99 items, so portrait gives 10 pages of 10, each with a tab titled by its
        // 1-based number.
        assertEquals(10, pager().getAdapter().getCount());
        android.view.ViewGroup tabs = act.findViewById(R.id.viewpagertab);
        assertEquals(10, tabs.getChildCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(String.valueOf(i + 1), ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // The third tab moves to page index 2, whose first tile shows image 21.
        tabs.getChildAt(2).performClick();
        idle();
        assertTrue(Host.idleUntil(() -> width(grid(), 1) == 21));
    }

    @Test
    public void gridLoadsThumbnailsLocksBannerAndReloadsOnPageChange() {
        start(true);
        View grid = open(R.id.nav_animals);
        // Waiting for tile 7's progress bar as well as tile 10 makes sure the failed load has also
        // finished.
        assertTrue(Host.idleUntil(() -> v(grid, "progressBar", 7).getVisibility() == View.GONE
                && width(grid, 10) == 10));
        for (int i = 1; i <= 10; i++) {
            assertEquals(i == 7 ? -1 : i, width(grid, i));
            assertEquals(View.GONE, v(grid, "progressBar", i).getVisibility());
        }
        // On page 0 of an unowned category, positions 1 to 4 are free and 5 to 10 are locked; with
        // nothing owned, the banner shows.
        assertLocks(grid, 5, 6, 7, 8, 9, 10);
        assertEquals(View.VISIBLE, grid.findViewById(R.id.adView).getVisibility());
        page(1);
        // On page 1, the same grid must reload with images 11 to 20.
        assertTrue(Host.idleUntil(() -> {
            for (int i = 1; i <= 10; i++) {
                if (width(grid, i) != 10 + i) {
                    return false;
                }
            }
            return true;
        }));
    }

    @Test
    public void previewShowsStarVideoPlacementAndBuyForLockedItems() {
        // A favorite held in slot 4 still marks Animals/2 as starred.
        prefs().edit().putString("StarPath4", "Animals/2").commit();
        start(true);
        View grid = open(R.id.nav_animals);
        Dialog d = tap(grid, 2);
        assertTrue(d.isShowing());
        assertTrue(d.findViewById(R.id.star).isSelected());
        // The preview plays the Low-quality video of the tapped item.
        assertEquals("http://wallpapers.example/LiveWallpapersHD/Low/Animals/2.mp4",
                shadowOf((VideoView) d.findViewById(R.id.videoView)).getVideoURIString());
        assertFree(d, true);
        // Center is selected when no placement is stored. Each click stores its 1-based index and
        // selects only that button.
        assertTrue(d.findViewById(R.id.buttonCenter).isSelected());
        for (int k = 0; k < 5; k++) {
            d.findViewById(PLACE[k]).performClick();
            assertEquals(k + 1, prefs().getInt("ImageButton", 0));
            for (int j = 0; j < 5; j++) {
                assertEquals(j == k, d.findViewById(PLACE[j]).isSelected());
            }
        }
        assertFalse(tap(grid, 3).findViewById(R.id.star).isSelected());
        // Tapping a locked tile turns the same dialog to the locked state, and a free tile turns
        // it back.
        tap(grid, 5);
        assertFree(d, false);
        tap(grid, 1);
        assertFree(d, true);
        tap(grid, 5);
        // On a locked item, the button dismisses the preview and opens the buy screen.
        d.findViewById(R.id.button).performClick();
        idle();
        assertFalse(d.isShowing());
        assertTrue(act.getFragmentManager().findFragmentById(R.id.content_main) instanceof BuyFragment);
    }

    @Test
    public void starAddsAndRemovesFavorites() {
        start(true);
        View star = tap(open(R.id.nav_animals), 1).findViewById(R.id.star);
        star.performClick();
        assertTrue(star.isSelected());
        // Starring fills slot 1 with the path and number and records the category in
        // StarCategory1.
        assertTrue(slots().startsWith("Animals/1:1,:0,"));
        assertEquals("Animals", prefs().getString("StarCategory1", ""));
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        star.performClick();
        assertFalse(star.isSelected());
        assertEquals("", prefs().getString("StarPath1", ""));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // Black and white item 7 opens even though its thumbnail never loads, and its path uses
        // the BlackAndWhite folder name.
        star = tap(open(R.id.nav_blackandwhite), 7).findViewById(R.id.star);
        star.performClick();
        assertEquals("BlackAndWhite/7", prefs().getString("StarPath1", ""));
        star.performClick();
        assertEquals("", prefs().getString("StarPath1", ""));
    }

    @Test
    public void applyDownloadsWithProgressAndOpensPreviewOnceWhenComplete() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start(true);
        Dialog d = tap(open(R.id.nav_animals), 1);
        d.findViewById(R.id.button).performClick();
        // With permission granted and storage mounted, the stored file points into the app's
        // external Downloads folder, named category plus number.
        assertEquals("file://" + act.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Animals1.mp4",
                prefs().getString("file", ""));
        // The download id lives in the default preferences, not in SETTINGS.
        long id = PreferenceManager.getDefaultSharedPreferences(act).getLong("PREF_DOWNLOAD_ID", -1);
        ShadowRequest request = shadowOf(shadowOf(act.getSystemService(DownloadManager.class)).getRequest(id));
        assertEquals("http://media.example/LiveWallpapersHD/FullHD/Animals/1.mp4", request.getUri().toString());
        // 50 of 200 bytes must show as 25 on the progress bar.
        request.setTotalSize(200);
        request.setBytesSoFar(50);
        ProgressBar bar = d.findViewById(R.id.downloadProgressBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(Host.idleUntil(() -> bar.getProgress() == 25));
        // No activity starts before the download completes.
        assertNull(shadowOf(act).getNextStartedActivityForResult());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        act.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
        IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        // A successful completion broadcast opens the live wallpaper picker for Service and hides
        // the progress bar.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
        assertEquals(new ComponentName(act, Service.class),
                started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(View.INVISIBLE, bar.getVisibility());
        // A second completion broadcast starts nothing, so the picker opens once per download.
        act.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
        assertNull(shadowOf(act).getNextStartedActivityForResult());
    }

    @Test
    public void applyWithoutPermissionAsksThenStreamsWhenStorageIsNotMounted() {
        start(true);
        Dialog d = tap(open(R.id.nav_blackandwhite), 5);
        Button apply = d.findViewById(R.id.button);
        apply.performClick();
        // Without the storage permission, apply requests it, shows a toast, stays enabled and
        // starts an activity for result with request code 1.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Storage permission is needed", toastText());
        assertTrue(apply.isEnabled());
        assertEquals(1, shadowOf(act).getNextStartedActivityForResult().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once granted, with storage not set to mounted, the stored file is the remote FullHD
        // address. The picker opens directly, and no wallpaper clear is counted.
        apply.performClick();
        assertEquals("http://media.example/LiveWallpapersHD/FullHD/BlackAndWhite/5.mp4", prefs().getString("file", ""));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER,
                shadowOf(act).getNextStartedActivityForResult().intent.getAction());
        assertEquals(0, Host.ClearCountingWallpaperManager.clears);
    }

    @Test
    public void offlineGridAndDownloadShowNoInternetToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start(false);
        // Toasts are counted from here, so only those caused below are checked.
        int before = ShadowToast.shownToastCount();
        View grid = open(R.id.nav_animals);
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals("No internet connection", toastText());
        tap(grid, 1).findViewById(R.id.button).performClick();
        idle();
        // Opening the grid toasted once and applying toasted twice more, the last again about the
        // missing connection; no picker started.
        assertEquals(before + 3, ShadowToast.shownToastCount());
        assertEquals("No internet connection", toastText());
        assertNull(shadowOf(act).getNextStartedActivityForResult());
    }

    @Test
    public void openPreviewReopensOnceAfterStopAndResume() {
        start(true);
        Dialog d = tap(open(R.id.nav_animals), 3);
        // Stopping hides the open preview. Resuming shows it again and keeps its item number in
        // VideoNumber.
        ctl.pause().stop();
        assertFalse(d.isShowing());
        ctl.start().resume();
        idle();
        assertTrue(d.isShowing());
        assertEquals(3, prefs().getInt("VideoNumber", 0));
        // After the close button, the preview stays closed across another stop and resume.
        d.findViewById(R.id.close).performClick();
        ctl.pause().stop().start().resume();
        idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void freeItemsFollowPageCategoryAndPurchaseRules() {
        // Owning animals unlocks every tile there and hides the banner.
        Store.addOwned("animals");
        start(true);
        View grid = open(R.id.nav_animals);
        assertLocks(grid);
        assertEquals(View.GONE, grid.findViewById(R.id.adView).getVisibility());
        assertFree(tap(grid, 8), true);
        // Beach, still unpaid, keeps its locks. The six categories below show none even though
        // nothing is owned for them.
        grid = open(R.id.nav_beach);
        assertLocks(grid, 5, 6, 7, 8, 9, 10);
        assertFree(tap(grid, 5), false);
        for (int item : new int[] {R.id.nav_blackandwhite, R.id.nav_children, R.id.nav_cinema, R.id.nav_macro,
                R.id.nav_other, R.id.nav_space}) {
            grid = open(item);
            assertLocks(grid);
            assertFree(tap(grid, 5), true);
        }
        // Owning "all", after a fresh start, unlocks paid categories as well.
        Store.addOwned("all");
        start(true);
        grid = open(R.id.nav_beach);
        assertLocks(grid);
        assertFree(tap(grid, 5), true);
    }

    // Mended fault: the first grid hid the locks of positions 1-4 on any page, not only page 0.
    @Test
    public void gridBuiltOnLaterPageLocksPositionsOneToFour() {
        // On page 1, every position, 1 to 4 included, must be locked, both in the view taken
        // before the page change and in the one after it.
        start(true);
        View old = open(R.id.nav_animals);
        View grid = page(1);
        assertLocks(grid, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertLocks(old, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertFree(tap(grid, 1), false);
    }

    @Test
    public void itemsPastCategoryLimitOpenNothingAndShowNoLock() {
        start(true);
        View old = open(R.id.nav_apartments);
        // Apartments' fifth page holds only two items, both locked. Tile 3 opens nothing, so no
        // dialog exists in this test at all.
        View grid = page(4);
        assertLocks(grid, 1, 2);
        assertLocks(old, 1, 2);
        assertNull(tap(grid, 3));
        assertFree(tap(grid, 2), false);
    }

    @Test
    public void pagesPerCategoryCoverItsItemsInBothOrientations() {
        // Portrait fits 10 tiles per page and landscape 20. The page count is the badge count
        // rounded up: 316 girls items give 32 and 16 pages.
        for (int perPage : new int[] {10, 20}) {
            RuntimeEnvironment.setQualifiers(perPage == 10 ? "+port" : "+land");
            start(true);
            for (int item : NAV) {
                open(item);
                int count = Integer.parseInt(((TextView) nav().getMenu().findItem(item).getActionView()).getText().toString());
                int pages = (count + perPage - 1) / perPage;
                assertEquals(pages, pager().getAdapter().getCount());
                assertEquals(pages, ((android.view.ViewGroup) act.findViewById(R.id.viewpagertab)).getChildCount());
            }
        }
    }

    @Test
    public void favoritesKeepTenSlotsNewestFirstAndCloseGaps() {
        // Beach favorites fill nine slots, with Animals/2 in slot 5.
        SharedPreferences.Editor e = prefs().edit();
        for (int i = 1; i <= 10; i++) {
            e.putString("StarPath" + i, i == 5 ? "Animals/2" : "Beach/" + i).putInt("StarNumber" + i, i == 5 ? 2 : i);
        }
        e.commit();
        start(true);
        View grid = open(R.id.nav_animals);
        View star = tap(grid, 2).findViewById(R.id.star);
        // Unstarring removes slot 5 and moves the later slots up, leaving slot 10 empty.
        star.performClick();
        assertEquals("Beach/1:1,Beach/2:2,Beach/3:3,Beach/4:4,Beach/6:6,Beach/7:7,Beach/8:8,Beach/9:9,Beach/10:10,:0,", slots());
        // Starring again puts the item first and shifts the rest down into the freed slot.
        star.performClick();
        assertEquals("Animals/2:2,Beach/1:1,Beach/2:2,Beach/3:3,Beach/4:4,Beach/6:6,Beach/7:7,Beach/8:8,Beach/9:9,Beach/10:10,", slots());
        // With all ten slots full, a new favorite goes first and the last slot, Beach/10, drops
        // off.
        tap(grid, 3).findViewById(R.id.star).performClick();
        assertEquals("Animals/3:3,Animals/2:2,Beach/1:1,Beach/2:2,Beach/3:3,Beach/4:4,Beach/6:6,Beach/7:7,Beach/8:8,Beach/9:9,", slots());
    }
}
