package com.developer.skyline.livewallpapershd;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import org.rajawali3d.cameras.Camera;
import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.textures.ATexture;
import org.rajawali3d.materials.textures.StreamingTexture;
import org.rajawali3d.primitives.Plane;
import org.rajawali3d.renderer.Renderer;

import java.io.IOException;

/**
 * Plays the video whose path is stored under "file" in SETTINGS on a single quad. It sizes the
 * quad by the "ImageButton" scale mode and pans it on horizontal drags when center is on.
 */
public class VideoWallpaperEngine extends Renderer
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private StreamingTexture videoTexture;
    private MediaPlayer mediaPlayer;
    private Material videoMaterial;
    private Plane videoQuad;
    private SharedPreferences prefs;
    private boolean startOnPrepare;
    private int scaleMode;
    private float offsetX;
    private float scaleRatio;
    private float inverseScale;
    private float lastTouchX;
    private float panX;
    private int navBarResId = -1;
    private Display display = null;
    private DisplayMetrics metrics = null;
    private DisplayMetrics realMetrics = null;
    private Resources resources = null;
    private WindowManager windowManager = null;

    public VideoWallpaperEngine(Context contextIn) {
        super(contextIn);
    }

    /**
     * Offset changes are ignored; horizontal movement comes only from touch handling.
     */
    @Override
    public void onOffsetsChanged(float xPosition, float yPosition, float xPositionStep, float yPositionStep, int xPixelOffset, int yPixelOffset) {

    }

    /**
     * Mode 4: the quad keeps width 1, its height shrinks by the bar share, and it moves down by
     * half that share. Example: bars totalling 48 with a viewport height of 1920 give height 0.975
     * and y offset -0.0125.
     */
    private void fitFill() {

        videoQuad.setScaleX(1.0);
        videoQuad.setScaleY(1f - (float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight());
        videoQuad.setPosition(0.0, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);

    }

    /**
     * Mode 1: the width scale is the video aspect times (viewport height minus bars) / viewport
     * width. A 1920x1080 video with 1872 and a viewport width of 1080 gives about 3.08. In portrait
     * the x offset is half the overflow, (3.08 - 1) / 2 ≈ 1.04; in landscape x stays 0.
     */
    private void fitWidthCentered() {

        float w = (float) (getViewportHeight() - getStatusBarHeight() - computeBottomInset(getContext())) / getViewportWidth();
        float h = 1f / mediaPlayer.getVideoHeight();
        videoQuad.setScaleX(mediaPlayer.getVideoWidth() * h * w);
        videoQuad.setScaleY(1f - (float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight());

        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            videoQuad.setPosition(((mediaPlayer.getVideoWidth() * h * w) - 1.0f) / 2.0f, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);

        } else {

            videoQuad.setPosition(0.0, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);

        }

    }

    /**
     * Mode 3: same size as mode 1, but the portrait x offset has the opposite sign, (1 - scale) /
     * 2.
     */
    private void fitWidthInverseOffset() {

        float w = (float) (getViewportHeight() - getStatusBarHeight() - computeBottomInset(getContext())) / getViewportWidth();
        float h = 1f / mediaPlayer.getVideoHeight();
        videoQuad.setScaleX(mediaPlayer.getVideoWidth() * h * w);
        videoQuad.setScaleY(1f - (float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight());

        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            videoQuad.setPosition((1.0f - mediaPlayer.getVideoWidth() * h * w) / 2.0f, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);

        } else {

            videoQuad.setPosition(0.0, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);

        }

    }

    /**
     * Mode 5: width stays 1 and the height scale is the inverse aspect times viewport width /
     * (viewport height minus bars). Unlike the other modes, the position is left unchanged.
     */
    private void fitHeight() {

        float h = (float) getViewportWidth() / (getViewportHeight() - getStatusBarHeight() - computeBottomInset(getContext()));
        float w = 1f / mediaPlayer.getVideoWidth();
        videoQuad.setScaleX(1.0);
        videoQuad.setScaleY(mediaPlayer.getVideoHeight() * w * h);

    }

    /**
     * Returns the bar size in pixels, the unit of the viewport height. It does so only when the
     * device has no permanent menu key, that is when a navigation bar is drawn; otherwise it
     * returns 0.
     */
    private int getNavigationBarHeight(Context context) {
        navBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (navBarResId > 0 && !ViewConfiguration.get(context).hasPermanentMenuKey()) {

            return resources.getDimensionPixelSize(navBarResId);

        }
        return 0;

    }

    /**
     * Fills the resources field that getNavigationBarHeight reads, so that method
     * must be reached through here.
     */
    private int computeBottomInset(Context context) {

        //height of the bottom navigation bar when one is shown, 0 otherwise
        final int UNDEFINED_BAR_HEIGHT = 0;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        try {

            // If the lookup throws, display keeps its previous value. On the first call that is
            // null, which sends even newer API levels to the config_showNavigationBar check below.
            display = windowManager.getDefaultDisplay();

        } catch (Exception e) {

            e.printStackTrace();

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && display != null) {
            metrics = new DisplayMetrics();
            realMetrics = new DisplayMetrics();
            display.getMetrics(metrics);
            //gap between the usable display area and the entire physical screen
            display.getRealMetrics(realMetrics);
            // Unequal heights mean part of the physical screen is taken by a bar; equal heights
            // return 0 without reading resources.
            if ((metrics.heightPixels) != (realMetrics.heightPixels)) {

                resources = context.getResources();

                return getNavigationBarHeight(context);

            }

        } else {
            //the navigation bar may be enabled by a system setting
            resources = context.getResources();
            navBarResId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (navBarResId > 0 && resources.getBoolean(navBarResId)) {

                return getNavigationBarHeight(context);

            }

        }

        return UNDEFINED_BAR_HEIGHT;
    }

    private int getStatusBarHeight() {
        // From Lollipop on this always returns 0. Below it, it returns the status bar's pixel
        // size, or 0 if that resource is absent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            int statusBarHeight = 0;
            int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

            if (resourceId > 0) {

                statusBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
            }

            return statusBarHeight;
        }
        return 0;
    }

    private void preparePlayer() {
        String path;
        // A player fresh from initScene() is already idle. Any later reload must stop and reset
        // first, because MediaPlayer accepts setDataSource only in the idle state.
        if (!startOnPrepare) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }
        prefs = getContext().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);

        path = prefs.getString("file", "");
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(path));
            mediaPlayer.setLooping(true);
            // prepare() blocks until the source is ready. Only IOException is caught; other
            // failures propagate to the caller.
            mediaPlayer.prepare();
            mediaPlayer.seekTo(0);
            // Only the first load starts playback; later reloads stay paused and pass videoTexture
            // to mTextureManager.replaceTexture instead.
            if (startOnPrepare)
                mediaPlayer.start();
            else mTextureManager.replaceTexture(videoTexture);
            // If prepare throws, the flag stays set and the next reload skips the stop and reset
            // above.
            startOnPrepare = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void applyScaleMode() {
        // A stored 0 means unset and falls back to mode 2. Values outside 1..5 leave the quad as
        // it was.
        scaleMode = prefs.getInt("ImageButton", 0);

        if (scaleMode == 0) scaleMode = 2;
        if (scaleMode == 1) fitWidthCentered();
        if (scaleMode == 2) fitWidthParallax();
        if (scaleMode == 3) fitWidthInverseOffset();
        if (scaleMode == 4) fitFill();
        if (scaleMode == 5) fitHeight();
    }

    private void reloadVideo() {
        if (mediaPlayer != null) {
            preparePlayer();
            // A video that failed to load has no size to scale by, so the quad is left as it is.
            if (mediaPlayer.getVideoWidth() > 0)
                applyScaleMode();
        }
    }

    @Override
    protected void onRender(long elapsedTime, double deltaTime) {
        super.onRender(elapsedTime, deltaTime);
        if (videoTexture != null)
            videoTexture.update();
    }

    @Override
    public void onRenderSurfaceDestroyed(SurfaceTexture surface) {
        super.onRenderSurfaceDestroyed(surface);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        videoMaterial.removeTexture(videoTexture);
        mTextureManager.removeTexture(videoTexture);
        mMaterialManager.removeMaterial(videoMaterial);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        int orientation = getContext().getResources().getConfiguration().orientation;

        prefs = getContext().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        int sumAmount = prefs.getInt("parallax", 0);
        Boolean dynamicParallax = prefs.getBoolean("center", false);

        // A stored parallax of 0 counts as unset and becomes 5 with center on. The seek bar starts
        // at 1, so a user never stores 0.
        if (sumAmount == 0) {

            SharedPreferences.Editor editor = prefs.edit();

            editor.putInt("parallax", 5);
            editor.putBoolean("center", true);
            editor.apply();

            sumAmount = prefs.getInt("parallax", 0);
            dynamicParallax = prefs.getBoolean("center", false);

        }
        // Panning applies only in mode 2 and portrait, with center on and the quad already built.
        if (scaleMode == 2 && dynamicParallax && videoQuad != null && orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A lastTouchX of 0 counts as no earlier touch, so the first move only records the
                // position.
                if (lastTouchX != 0) {
                    if (lastTouchX > event.getX()) {

                        // The bound is checked before stepping, so panX can pass ±1 by one step.
                        // scaleRatio * inverseScale reduces to 1 / video width: with a 1080-wide
                        // video and amount 5, each step is about 0.0046.
                        if (panX > -1.0f) {

                            // The quad is placed with a fixed multiplier of 20, while panX itself
                            // moves by the parallax amount.
                            videoQuad.setPosition(panX - scaleRatio * inverseScale * 20, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);
                            panX -= scaleRatio * inverseScale * sumAmount;

                        }
                    }
                }
                if (lastTouchX != 0) {
                    if (lastTouchX < event.getX()) {

                        if (panX < 1.0f) {

                            videoQuad.setPosition(panX + scaleRatio * inverseScale * 20, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);
                            panX += scaleRatio * inverseScale * sumAmount;

                        }
                    }

                }

                lastTouchX = event.getX();
            }
        }
    }

    @Override
    protected void initScene() {
        // Makes the first reloadVideo start playback straight after prepare.
        startOnPrepare = true;
        Camera camera = new Camera();
        getCurrentScene().replaceAndSwitchCamera(getCurrentCamera(), camera);
        getCurrentScene().setBackgroundColor(Color.BLACK);
        getCurrentCamera().a(0.0, 0.0, 0.0);
        mediaPlayer = new MediaPlayer();
        videoTexture = new StreamingTexture("VideoLiveWallpaper", mediaPlayer);
        videoMaterial = new Material();
        videoMaterial.setColorInfluence(0.0f);
        // If adding the texture throws, the error is printed and setup continues with the quad.
        try {
            videoMaterial.addTexture(videoTexture);
        } catch (ATexture.TextureException e) {
            e.printStackTrace();
        }
        videoQuad = new Plane(1f, 1f, 1, 1);
        videoQuad.d(true);
        videoQuad.a(180.0);
        videoQuad.setMaterial(videoMaterial);
        getCurrentScene().addChild(videoQuad);
        reloadVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player without a loaded video is neither scaled nor started.
        if (mediaPlayer != null && mediaPlayer.getVideoWidth() > 0) {
            // Reuses the mode read by the last applyScaleMode without rereading preferences, then
            // resumes playback.
            if (scaleMode == 0) scaleMode = 2;
            if (scaleMode == 1) fitWidthCentered();
            if (scaleMode == 2) fitWidthParallax();
            if (scaleMode == 3) fitWidthInverseOffset();
            if (scaleMode == 4) fitFill();
            if (scaleMode == 5) fitHeight();
            mediaPlayer.start();
        }
    }

    private void fitWidthParallax() {

        float w = (float) (getViewportHeight() - getStatusBarHeight() - computeBottomInset(getContext())) / getViewportWidth();
        float h = 1f / mediaPlayer.getVideoHeight();
        videoQuad.setScaleX(mediaPlayer.getVideoWidth() * h * w);
        videoQuad.setScaleY(1f - (float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight());
        // offsetX is half the overflow, but the quad starts at x 0. scaleRatio and inverseScale
        // set the touch pan step.
        offsetX = ((mediaPlayer.getVideoWidth() * h * w) - 1.0f) / 2.0f;
        scaleRatio = (float) getViewportWidth() / (float) mediaPlayer.getVideoWidth();
        inverseScale = 1f / getViewportWidth();
        videoQuad.setPosition(0.0, -((float) (getStatusBarHeight() + computeBottomInset(getContext())) / getViewportHeight()) / 2.0f, 0.0);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
