/*
 * Static helpers shared by the Robolectric tests and the app start: they fake connectivity, serve
 * HTTP bodies through a local proxy, pump the main looper until a condition holds, register fake
 * video sizes and collect the texts on screen, plus a WallpaperManager shadow that counts clears.
 * Several helpers change global state (system properties, static media player settings, a static
 * counter), so serve must be paired with stopServing and the counter reset before each test.
 */
package com.developer.skyline.livewallpapershd;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part for the start and the tests: network state, looper, media decoding.
 */
final class Host {

    private Host() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Reports a connected Wi-Fi network, the app's online path. */
    static void online() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is built connected, available and of Wi-Fi type, then registered both as the
        // Wi-Fi entry and as the active network, so either kind of query finds it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** Reports no network at all (Robolectric's default is a connected mobile network). */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types and the active network are cleared; keeping the default mobile entry
        // would leave the app online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Serves the bytes the function gives for a request's path (404 where it gives null) and
     * points the JVM's http proxy at this server, so every plain-http URL of the app reaches it.
     */
    static HttpServer serve(Function<String, byte[]> bodies) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = bodies.apply(exchange.getRequestURI().getPath());
            // A length of -1 tells the server no body follows, which is how the 404 replies go out
            // empty.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // These standard JVM properties send every plain-http connection to this server whatever
        // host it names, and the request still carries the full path the function matches; https
        // traffic uses other properties and is not redirected.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    static void stopServing(HttpServer server) {
        // Stops at once without waiting for exchanges in progress, then removes the proxy so later
        // connections go direct.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper, with background work in between, until the condition holds. */
    static boolean idleUntil(BooleanSupplier condition) {
        // At most 100 rounds with 50 ms sleeps, so it gives up after about five seconds plus idle
        // time and returns false; the sleep lets background threads finish and post their results
        // for the next idle.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt counts as the condition not being met.
                return false;
            }
        }
        return false;
    }

    /** Lets every player opened on this source prepare, as a video of the given size. */
    static void video(String source, int width, int height) {
        // The source is registered with a 10,000 ms duration and no preparation delay, so a player
        // given it prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context(), Uri.parse(source)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        // The create listener is global, so every player created afterwards reports this width and
        // height, whatever its source.
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", width);
            ReflectionHelpers.setField(shadow, "videoHeight", height);
        });
    }

    /** The texts of the shown text views under root. */
    static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden or detached, so whole hidden
        // subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; texts come out in depth-first layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Counts the clears of the wallpaper, of which the framework under Robolectric keeps no trace. */
    @Implements(WallpaperManager.class)
    public static class ClearCountingWallpaperManager extends ShadowWallpaperManager {
        /**
         * Static so the count outlives each shadow instance; tests reset it themselves.
         */
        static int clears;

        @Implementation
        protected void clear() {
            // Replaces the framework's clear, so under the tests the wallpaper is only counted,
            // never actually cleared.
            clears++;
        }
    }
}
