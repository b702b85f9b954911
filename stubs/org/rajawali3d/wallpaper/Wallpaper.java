// Stand-in for the 3D engine's wallpaper service: its engine draws nothing and hands the system's
// surface, visibility, touch and offset events on to the app's renderer.
package org.rajawali3d.wallpaper;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.rajawali3d.renderer.Renderer;

public abstract class Wallpaper extends WallpaperService {

    /** A wallpaper engine driving one renderer. */
    public class WallpaperEngine extends Engine {

        private final Renderer renderer;
        private boolean visible;

        /** The context is not used: the renderer has its own. */
        public WallpaperEngine(Context context, Renderer renderer) {
            this.renderer = renderer;
        }

        public Renderer getRenderer() {
            return renderer;
        }

        /** One frame: nothing is drawn, the renderer's frame hook runs. */
        public void drawFrame() {
            renderer.renderFrame();
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            renderer.setViewport(width, height);
            if (visible) {
                // Frames run only on a size or visibility change, unlike the engine, whose render
                // thread draws continuously while the wallpaper is visible.
                drawFrame();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                renderer.onResume();
                drawFrame();
            } else {
                renderer.onPause();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            renderer.onTouchEvent(event);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
                float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            renderer.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            renderer.onRenderSurfaceDestroyed(null);
        }
    }
}
