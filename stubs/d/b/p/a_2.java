// Stand-in for the 3D engine's wallpaper service: its engine draws nothing and hands the system's
// surface, visibility, touch and offset events on to the app's renderer.
package d.b.p;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import d.b.j.l;

public abstract class a_2 extends WallpaperService {

    /** A wallpaper engine driving one renderer. */
    public class a_3 extends Engine {

        private final l renderer;
        private boolean visible;

        /** The context is not used: the renderer has its own. */
        public a_3(Context context, l renderer) {
            this.renderer = renderer;
        }

        public l getRenderer() {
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
            renderer.a(event);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
                float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            renderer.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            renderer.a((SurfaceTexture) null);
        }
    }
}
