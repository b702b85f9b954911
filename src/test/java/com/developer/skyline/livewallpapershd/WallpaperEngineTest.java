/*
 * Drives the app's live wallpaper engine under Robolectric. engine() stores a video path and a
 * placement mode, creates the engine from Service and reports a portrait surface. The tests then
 * read the scale and position of the scene's first child plane. They cover playback of the stored
 * file, pause on hide, panning by horizontal drags and its limits, the six placement modes, and a
 * navigation bar's share of the height.
 */
package com.developer.skyline.livewallpapershd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Display;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rajawali3d.primitives.Plane;
import org.rajawali3d.wallpaper.Wallpaper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowViewConfiguration;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEngineTest {

    private static final String FILE = "/sdcard/LiveWallpapersHD/video.mp4";
    /**
     * 256/81 equals (1920/1080)/(1080/1920), the video's aspect ratio over the portrait surface's.
     * It is the expected X scale when the quad spans the full height.
     */
    private static final double S = 256.0 / 81;
    private static final double STEP = 1 / 1920.0;

    private static Wallpaper.WallpaperEngine engine(int mode) {
        Host.context().getSharedPreferences("SETTINGS", 0).edit().putString("file", FILE).putInt("ImageButton", mode).commit();
        Host.video(FILE, 1920, 1080);
        Wallpaper.WallpaperEngine e = (Wallpaper.WallpaperEngine) Robolectric.buildService(Service.class).create().get().onCreateEngine();
        // Width 1080 and height 1920 make the surface portrait, which every expected placement
        // assumes.
        e.onSurfaceChanged(null, 0, 1080, 1920);
        return e;
    }

    private static Plane quad(Wallpaper.WallpaperEngine e) {
        return e.getRenderer().getCurrentScene().getChildren().get(0);
    }

    private static double[] place(Plane q) {
        return new double[] {q.getScaleX(), q.getScaleY(), q.getX(), q.getY()};
    }

    private static void drag(Wallpaper.WallpaperEngine e, float x) {
        e.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 500, 0));
    }

    @Test
    public void playsStoredVideoPausesPansAndReleases() {
        Wallpaper.WallpaperEngine e = engine(0);
        Plane q = quad(e);
        MediaPlayer p = q.getMaterial().getTextures().get(0).getMediaPlayer();
        assertEquals(DataSource.toDataSource(Host.context(), Uri.parse(FILE)), shadowOf(p).getDataSource());
        assertTrue(p.isPlaying() && p.isLooping());
        assertArrayEquals(new double[] {S, 1, 0, 0}, place(q), 1e-4);
        e.onVisibilityChanged(false);
        assertFalse(p.isPlaying());
        e.onVisibilityChanged(true);
        assertTrue(p.isPlaying());
        // A 100-pixel leftward drag is expected to move X by -20 STEP.
        drag(e, 600);
        drag(e, 500);
        assertEquals(-20 * STEP, q.getX(), 1e-6);
        e.onSurfaceDestroyed(null);
        // Destroying the surface leaves the player in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
    }

    @Test
    public void placementModesSizeAndPlaceTheQuad() {
        double c = (S - 1) / 2;
        // Modes 0 and 2 centre the full-height quad. Modes 1 and 3 shift it by c, half of S's
        // excess over 1, to either side. Mode 4 scales it to 1 by 1. Mode 5 keeps width 1 and
        // height 81/256, the inverse of S. The grid tests store 1 to 5 from the left, center,
        // right, compression and stretch buttons.
        double[][] want = {{S, 1, 0, 0}, {S, 1, c, 0}, {S, 1, 0, 0}, {S, 1, -c, 0}, {1, 1, 0, 0}, {1, 0.31640625, 0, 0}};
        for (int m = 0; m <= 5; m++) {
            assertArrayEquals("mode " + m, want[m], place(quad(engine(m))), 1e-4);
        }
    }

    @Test
    public void panStopsOncePastEitherBound() {
        Wallpaper.WallpaperEngine e = engine(2);
        Plane q = quad(e);
        float x = 5000;
        // 500 one-pixel left drags go far past the left edge. X must have stopped between 15 and
        // 20 STEP beyond -1, and one more drag must not move it.
        for (int i = 0; i < 500; i++) {
            drag(e, x--);
        }
        double left = q.getX();
        drag(e, x--);
        assertEquals(left, q.getX(), 0);
        assertTrue(left <= -1 - 15 * STEP + 1e-4 && left >= -1 - 20 * STEP - 1e-4);
        // 1000 two-pixel right drags cross back to the right edge, where X stops the same margin
        // beyond 1.
        for (int i = 0; i < 1000; i++) {
            drag(e, x += 2);
        }
        double right = q.getX();
        drag(e, x + 2);
        assertEquals(right, q.getX(), 0);
        assertTrue(right >= 1 + 15 * STEP - 1e-4 && right <= 1 + 20 * STEP + 1e-4);
    }

    @Test
    public void navigationBarWithoutMenuKeyTakesItsShare() {
        Display d = ShadowDisplay.getDefaultDisplay();
        // A real height 48 pixels above the display height signals a navigation bar; bar is the
        // platform's navigation_bar_height over 1920.
        shadowOf(d).setRealHeight(d.getHeight() + 48);
        Resources r = Host.context().getResources();
        double bar = r.getDimensionPixelSize(r.getIdentifier("navigation_bar_height", "dimen", "android")) / 1920.0;
        assertTrue(bar > 0);
        ShadowViewConfiguration.setHasPermanentMenuKey(false);
        // Without a menu key, the quad loses the bar's share of height and moves by -bar/2 in Y;
        // with one, it fills the surface.
        assertArrayEquals(new double[] {1, 1 - bar, 0, -bar / 2}, place(quad(engine(4))), 1e-6);
        ShadowViewConfiguration.setHasPermanentMenuKey(true);
        assertArrayEquals(new double[] {1, 1, 0, 0}, place(quad(engine(4))), 1e-6);
    }
}
