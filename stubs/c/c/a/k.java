// Stand-in for Glide's request builder: loads one image (a raw resource or an http URL) into an
// ImageView. The bytes are read and decoded on a background thread; the listener hears the
// outcome and the view gets the image on the main thread.
package c.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c.c.a.f.a.h;
import c.c.a.f.e;
import c.c.a.f.f;

import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.b.B;
import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.d.f.b_2;
import com.bumptech.glide.load.j;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k<T> {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "image-load");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Object model;
    private e<T> listener;

    k(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** Sets the listener that hears the outcome. */
    public k<T> b(e<T> listener) {
        this.listener = listener;
        return this;
    }

    /** Applies options: the stand-in keeps no cache and transforms nothing. */
    public k<T> a(f options) {
        return this;
    }

    /**
     * Starts the load into view. On success the listener's ready callback runs and, unless it
     * returns true, the view gets the image; on any failure the failed callback runs.
     */
    @SuppressWarnings("unchecked")
    public void a(ImageView view) {
        h<T> target = new h<>();
        Handler main = new Handler(Looper.getMainLooper());
        Resources resources = context.getResources();
        a_2 source = model instanceof Integer ? a_2.LOCAL : a_2.REMOTE;
        LOADER.execute(() -> {
            try {
                byte[] bytes = read(resources);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new IOException("Cannot decode the image");
                }
                H<BitmapDrawable> drawable = new b_2(resources).a(() -> bitmap, new j());
                main.post(() -> {
                    if (listener == null || !listener.a((T) drawable.get(), model, target, source, true)) {
                        view.setImageDrawable(drawable.get());
                    }
                });
            } catch (Exception e) {
                B error = new B("Failed to load " + model, e);
                main.post(() -> {
                    if (listener != null) {
                        listener.a(error, model, target, true);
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
