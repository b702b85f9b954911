/*
 * Tests the favorites screen against a local HTTP server that answers only the a and b image paths
 * with the bundled main resource, and a wallpaper manager shadow that counts clears. Each test
 * seeds favorite slots in SETTINGS, opens the screen through the navigation handler and checks
 * slot compaction, the preview dialog with its placement buttons, star and set button, the dialog
 * across stop and resume, and the permission request when storage access is missing.
 */
package com.developer.skyline.livewallpapershd;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.ClearCountingWallpaperManager.class)
public class FavoritesScreenTest {

    private HttpServer server;

    @Before
    public void serve() throws IOException {
        byte[] png;
        try (InputStream in = Host.context().getResources().openRawResource(R.raw.main)) {
            png = in.readAllBytes();
        }
        // Both a.jpg and b.jpg get the same bundled bytes; every other path, videos included, gets
        // 404.
        server = Host.serve(path -> path.matches(".*/Image/[ab]\\.jpg") ? png : null);
        // The clear counter is static, so it is zeroed before each test.
        Host.ClearCountingWallpaperManager.clears = 0;
    }

    @After
    public void stop() {
        // Stopping also removes the proxy properties, so later tests do not send http to a closed
        // port.
        Host.stopServing(server);
    }

    private static SharedPreferences prefs() {
        return Host.context().getSharedPreferences("SETTINGS", 0);
    }

    private static ActivityController<MainActivity> open() {
        // setup runs create, start and resume; the favorites item is then selected directly and
        // the looper idled so the screen's views exist before lookups.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView nav = c.get().findViewById(R.id.nav_view);
        c.get().onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_favorites));
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static Dialog tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
        // Returns the latest dialog shown; if the click opened none, the earlier dialog, or null,
        // comes back, which the compaction test relies on.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void favoritesShowSlotsAndPreviewActs() {
        // Slot 1 holds a and slot 3 holds b with slot 2 empty, so building the screen must move b
        // into slot 2.
        prefs().edit().putString("StarPath1", "a").putString("StarCategory1", "cities").putInt("StarNumber1", 4)
                .putString("StarPath3", "b").commit();
        // Storage permission is granted so the set button goes on to the wallpaper path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MainActivity a = open().get();
        ImageView one = a.findViewById(R.id.imageView1);
        ImageView two = a.findViewById(R.id.imageView2);
        View spinner3 = a.findViewById(R.id.progressBar3);
        // Waits until both served images are loaded and the third slot's spinner is hidden; slot 3
        // is then empty, so its image stays null.
        assertTrue(Host.idleUntil(() -> one.getDrawable() != null && two.getDrawable() != null && spinner3.getVisibility() == View.GONE));
        assertNull(((ImageView) a.findViewById(R.id.imageView3)).getDrawable());
        assertEquals("b", prefs().getString("StarPath2", ""));
        assertEquals("", prefs().getString("StarPath3", ""));
        // The preview's video URI ends with /Low/ plus the slot's path, here b after the move.
        assertTrue(shadowOf((VideoView) tap(a, R.id.imageView2).findViewById(R.id.videoView)).getVideoURIString().endsWith("/Low/b.mp4"));
        Dialog d = tap(a, R.id.imageView1);
        // Slot 1's dialog shows a selected star because a is still a favorite, and opening it
        // stores the slot's category and number under VideoCategory and VideoNumber.
        assertTrue(d.isShowing() && d.findViewById(R.id.star).isSelected());
        assertTrue(shadowOf((VideoView) d.findViewById(R.id.videoView)).getVideoURIString().endsWith("/Low/a.mp4"));
        assertEquals("cities" + 4, prefs().getString("VideoCategory", "") + prefs().getInt("VideoNumber", 0));
        int[] ids = {R.id.buttonLeft, R.id.buttonCenter, R.id.buttonRight, R.id.buttonCompression, R.id.buttonStretch};
        // With no ImageButton stored yet, the center button starts selected.
        assertTrue(d.findViewById(R.id.buttonCenter).isSelected());
        // Each button in turn must store its position, 1 to 5, and be the only one selected
        // afterwards.
        for (int i = 0; i < 5; i++) {
            d.findViewById(ids[i]).performClick();
            assertEquals(i + 1, prefs().getInt("ImageButton", 0));
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, d.findViewById(ids[j]).isSelected());
            }
        }
        // While another wallpaper is active, the set button starts the system live wallpaper
        // chooser for this app's Service and clears nothing.
        d.findViewById(R.id.button).performClick();
        ShadowActivity.IntentForResult set = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.intent.getAction());
        assertEquals(new ComponentName(a, Service.class), set.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(0, Host.ClearCountingWallpaperManager.clears);
        // Once this app's Service is the current live wallpaper, the same button clears the
        // wallpaper, counted exactly once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(a).setWallpaperComponent(new ComponentName(a, Service.class));
        d.findViewById(R.id.button).performClick();
        assertEquals(1, Host.ClearCountingWallpaperManager.clears);
        // Removing a through the star leaves b alone, shifted up to slot 1, and shows the
        // out_favorites toast.
        d.findViewById(R.id.star).performClick();
        assertFalse(d.findViewById(R.id.star).isSelected());
        assertEquals("b", prefs().getString("StarPath1", "") + prefs().getString("StarPath2", ""));
        assertEquals(a.getString(R.string.out_favorites), ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void previewOpenAtStopReopensOnceOnResume() {
        // Only slot 1 is filled; its dialog is open when the activity stops.
        prefs().edit().putString("StarPath1", "a").commit();
        ActivityController<MainActivity> c = open();
        Dialog first = tap(c.get(), R.id.imageView1);
        // Stopping dismisses the dialog, and the restart and resume must show a new dialog instead
        // of reusing the old one.
        c.pause().stop();
        assertFalse(first.isShowing());
        c.restart().start().resume();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        // A pause and resume without a stop must not open another dialog; the latest is still the
        // same instance.
        c.pause().resume();
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void buildingTheScreenMovesLaterSlotsUpOverAGap() {
        SharedPreferences.Editor e = prefs().edit();
        // Slots 2 to 10 are filled and slot 1 is empty; building the screen must shift every entry
        // up by one and leave slot 10 empty.
        for (int i = 2; i <= 10; i++) {
            e.putString("StarPath" + i, "p" + i).putString("StarCategory" + i, "c" + i).putInt("StarNumber" + i, i);
        }
        e.commit();
        MainActivity a = open().get();
        for (int i = 1; i <= 9; i++) {
            assertEquals("p" + (i + 1) + "c" + (i + 1) + (i + 1), prefs().getString("StarPath" + i, "") + prefs().getString("StarCategory" + i, "") + prefs().getInt("StarNumber" + i, 0));
        }
        assertEquals("", prefs().getString("StarPath10", "") + prefs().getString("StarCategory10", ""));
        Dialog before = ShadowDialog.getLatestDialog();
        // An unchanged latest dialog shows that tapping the now empty tenth slot opened nothing.
        assertSame(before, tap(a, R.id.imageView10));
    }

    @Test
    public void setWallpaperWithoutPermissionAsksAndWarns() {
        // Storage permission is not granted here, so the set button must ask for it rather than
        // touch the wallpaper.
        prefs().edit().putString("StarPath1", "a").commit();
        MainActivity a = open().get();
        tap(a, R.id.imageView1).findViewById(R.id.button).performClick();
        // The only activity started is the permission request; no chooser follows and nothing is
        // cleared.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals(0, Host.ClearCountingWallpaperManager.clears);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The request uses code 1 and asks only for write access to external storage, and the
        // warning arrives as a no_permission toast in the custom layout.
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.textToast);
        assertEquals(a.getString(R.string.no_permission), text.getText().toString());
    }
}
