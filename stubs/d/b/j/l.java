// Stand-in for the 3D engine's renderer, as the app extends it: draws nothing, keeps its scene,
// camera and viewport size, and hands the engine's events on to the hooks the app overrides.
package d.b.j;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;

import d.b.c.a_2;

public abstract class l {

    /** The textures in use. */
    protected final TextureManager m = new TextureManager();
    /** The materials in use. */
    protected final MaterialManager n = new MaterialManager();

    private final Context context;
    private final Scene scene = new Scene(new a_2());
    private int width;
    private int height;
    private boolean sceneBuilt;
    private long startTime;
    private long lastFrameTime;

    public l(Context context) {
        this.context = context;
    }

    public Context c() {
        return context;
    }

    /** The scene's current camera. */
    public a_2 d() {
        return scene.getCamera();
    }

    public Scene e() {
        return scene;
    }

    /** Viewport height in pixels. */
    public int i() {
        return height;
    }

    /** Viewport width in pixels. */
    public int j() {
        return width;
    }

    /** Sets the viewport size; the first call then builds the scene through l(). */
    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
        if (!sceneBuilt) {
            sceneBuilt = true;
            startTime = SystemClock.elapsedRealtime();
            lastFrameTime = startTime;
            l();
        }
    }

    /** One frame, once the scene is built: nothing is drawn, a(long, double) runs. */
    public void renderFrame() {
        if (sceneBuilt) {
            long now = SystemClock.elapsedRealtime();
            a(now - startTime, (now - lastFrameTime) / 1000.0);
            lastFrameTime = now;
        }
    }

    /** Builds the scene; runs once, when the viewport first gets its size. */
    protected abstract void l();

    /** A frame: milliseconds since the scene was built, seconds since the last frame. */
    protected void a(long elapsedTime, double deltaTime) {
    }

    /** The surface is gone. */
    public void a(SurfaceTexture surface) {
    }

    public void a(MotionEvent event) {
    }

    /** The wallpaper's offsets changed. */
    public void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
            int xPixelOffset, int yPixelOffset) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
