/*
 * One test runs the app end to end under Robolectric: it reports an online network, builds
 * MainActivity, waits for the header image, draws the window into a PNG, then registers the stored
 * wallpaper file as a playable video and drives the wallpaper service's engine to print where its
 * video quad lands. Nothing is asserted; the results are the image file and the printed lines.
 */
package com.developer.skyline.livewallpapershd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rajawali3d.primitives.Plane;
import org.rajawali3d.wallpaper.Wallpaper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as the host: the main screen (screenshot in
 * target/app-start.png, visible texts printed), then the live wallpaper engine on the stored
 * video. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set before the activity is built so its setup already sees a connected Wi-Fi network.
        Host.online();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView header = activity.findViewById(R.id.opengl);
        // The header drawable arrives only after background work, so the looper is pumped until it
        // appears, for about five seconds at most.
        Host.idleUntil(() -> header.getDrawable() != null);

        View screen = activity.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size, and native graphics mode makes the drawn
        // pixels real rather than blank.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen texts: " + Host.visibleTexts(screen));

        // The wallpaper file path comes from the same SETTINGS preferences the app writes, empty
        // when nothing is stored.
        String file = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getString("file", "");
        // Registering that path as a 1920 by 1080 video lets the engine's player prepare it.
        Host.video(file, 1920, 1080);
        Wallpaper.WallpaperEngine engine = (Wallpaper.WallpaperEngine) Robolectric.buildService(Service.class).create().get().onCreateEngine();
        // The surface is portrait, 1080 wide and 1920 high, against a landscape video, so the
        // printed scale and position show how the quad is fitted to the screen.
        engine.onSurfaceChanged(null, 0, 1080, 1920);
        engine.onVisibilityChanged(true);
        // The scene's first child is read as the video quad whose scale and position are printed.
        Plane quad = engine.getRenderer().getCurrentScene().getChildren().get(0);
        System.out.println("Video quad: scale " + quad.getScaleX() + " x " + quad.getScaleY()
                + ", position " + quad.getX() + ", " + quad.getY() + ", " + quad.getZ());
    }
}
