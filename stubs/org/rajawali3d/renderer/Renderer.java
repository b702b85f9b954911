// Stand-in for the 3D engine's renderer, as the app extends it: draws nothing, keeps its scene,
// camera and viewport size, and hands the engine's events on to the hooks the app overrides.
package org.rajawali3d.renderer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.rajawali3d.cameras.Camera;
import org.rajawali3d.materials.MaterialManager;
import org.rajawali3d.materials.textures.TextureManager;
import org.rajawali3d.scene.Scene;

public abstract class Renderer {

    /** The textures in use. */
    protected final TextureManager mTextureManager = new TextureManager();
    /** The materials in use. */
    protected final MaterialManager mMaterialManager = new MaterialManager();

    private final Context context;
    private final Scene scene = new Scene(new Camera());
    private int width;
    private int height;
    private boolean sceneBuilt;
    private long startTime;
    private long lastFrameTime;

    public Renderer(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The scene's current camera. */
    public Camera getCurrentCamera() {
        return scene.getCamera();
    }

    public Scene getCurrentScene() {
        return scene;
    }

    /** Viewport height in pixels. */
    public int getViewportHeight() {
        return height;
    }

    /** Viewport width in pixels. */
    public int getViewportWidth() {
        return width;
    }

    /** Sets the viewport size; the first call then builds the scene through initScene(). */
    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
        if (!sceneBuilt) {
            sceneBuilt = true;
            startTime = SystemClock.elapsedRealtime();
            lastFrameTime = startTime;
            initScene();
        }
    }

    /** One frame, once the scene is built: nothing is drawn, onRender runs. */
    public void renderFrame() {
        if (sceneBuilt) {
            long now = SystemClock.elapsedRealtime();
            // The engine's default onRender draws the scene; this stub's default does nothing, so
            // a super call draws nothing.
            onRender(now - startTime, (now - lastFrameTime) / 1000.0);
            lastFrameTime = now;
        }
    }

    /** Builds the scene; runs once, when the viewport first gets its size. */
    protected abstract void initScene();

    /** A frame: milliseconds since the scene was built, seconds since the last frame. */
    protected void onRender(long elapsedTime, double deltaTime) {
    }

    /** The surface is gone. */
    public void onRenderSurfaceDestroyed(SurfaceTexture surface) {
    }

    public void onTouchEvent(MotionEvent event) {
    }

    /** The wallpaper's offsets changed. */
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
            int xPixelOffset, int yPixelOffset) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
