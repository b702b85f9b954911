// Stand-in for Glide's request builder: loads one image (a raw resource or an http URL) into an
// ImageView. The bytes are read and decoded on a background thread; the listener hears the
// outcome and the view gets the image on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "image-load");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Object model;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** Sets the listener that hears the outcome. */
    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /** Applies options: the stand-in keeps no cache and transforms nothing. */
    public RequestBuilder<T> apply(RequestOptions options) {
        return this;
    }

    /**
     * Starts the load into view. On success the listener's ready callback runs and, unless it
     * returns true, the view gets the image; on any failure the failed callback runs.
     */
    @SuppressWarnings("unchecked")
    public void into(ImageView view) {
        // Each call starts a new load and cancels none, so an earlier load into the same view may
        // land after a later one; Glide clears the view's previous request first.
        Target<T> target = new Target<>();
        Handler main = new Handler(Looper.getMainLooper());
        Resources resources = context.getResources();
        // Only LOCAL or REMOTE is ever reported because nothing is cached; Glide also reports
        // cache sources.
        DataSource source = model instanceof Integer ? DataSource.LOCAL : DataSource.REMOTE;
        LOADER.execute(() -> {
            try {
                byte[] bytes = read(resources);
                // Decodes at full size and as a still image; Glide samples down to the view's size
                // and animates GIFs.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new IOException("Cannot decode the image");
                }
                Resource<BitmapDrawable> drawable = new BitmapDrawableTranscoder(resources).transcode(() -> bitmap, new Options());
                main.post(() -> {
                    if (listener == null || !listener.onResourceReady((T) drawable.get(), model, target, source, true)) {
                        view.setImageDrawable(drawable.get());
                    }
                });
            } catch (Exception e) {
                GlideException error = new GlideException("Failed to load " + model, e);
                main.post(() -> {
                    if (listener != null) {
                        listener.onLoadFailed(error, model, target, true);
                    }
                });
            }
        });
    }

    private byte[] read(Resources resources) throws IOException {
        if (model instanceof Integer) {
            try (InputStream in = resources.openRawResource((Integer) model)) {
                return in.readAllBytes();
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL((String) model).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
