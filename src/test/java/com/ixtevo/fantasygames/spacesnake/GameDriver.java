package com.ixtevo.fantasygames.spacesnake;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ixtevo.fantasygames.framework.Screen;
import com.ixtevo.fantasygames.host.NullGL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/**
 * The device's part, for tests and the start command: builds the launcher Activity under
 * Robolectric, plays the GL thread (surface created and changed, then one onDrawFrame per
 * 1/60 s frame), idles the main looper between frames, and sends touches and the back key to the
 * GLSurfaceView as a touch screen would.
 */
public class GameDriver {
    static final long FRAME_MS = 16;

    public final ActivityController<MainActivity> controller;
    public final MainActivity game;
    public final GLSurfaceView view;
    final GL10 gl = new NullGL10();

    public GameDriver(int width, int height) {
        // Robolectric's MediaPlayer needs to be told that every data source is playable (it
        // forgets this after each test).
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        view = game.findViewById(R.id.glsurfaceview);
        view.layout(0, 0, width, height);
        game.onSurfaceCreated(gl, null);
        game.onSurfaceChanged(gl, width, height);
    }

    /** The app goes to the background: the Activity pauses and the GL thread idles. */
    public void pause() {
        controller.pause();
        frame();
    }

    /** Back in front: the Activity resumes and the GL thread creates its surface again. */
    public void resume() {
        controller.resume();
        game.onSurfaceCreated(gl, null);
        game.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
        frame();
    }

    public GameDriver() {
        this(1080, 1920);
    }

    /** Starts the launcher and runs frames until the loading screen has given way. */
    public static GameDriver start() {
        GameDriver driver = new GameDriver();
        driver.runUntil(() -> !(driver.screen() instanceof LoadingScreen), 600);
        return driver;
    }

    public Screen screen() {
        return game.getCurrentScreen();
    }

    /** One frame: the clock moves on 1/60 s, the UI thread runs, then the GL thread draws. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
        setStartTime(System.nanoTime() - FRAME_MS * 1000000L);
        game.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) frame();
    }

    public void waitSeconds(float seconds) {
        frames(Math.round(seconds * 1000 / FRAME_MS));
    }

    public boolean runUntil(java.util.function.BooleanSupplier done, int maxFrames) {
        for (int i = 0; i < maxFrames && !done.getAsBoolean(); i++) frame();
        return done.getAsBoolean();
    }

    /** A finger down at (x, y) in screen pixels, a frame, then up, and a frame. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the point (x, y) of the 800-wide world, y up, as the screens' cameras map it. */
    public void tapWorld(float x, float y) {
        float worldHeight = 800 * game.aspectRatio;
        if (game.aspectRatio <= 1.6f) worldHeight = 1280;
        tap(x / 800f * view.getWidth(), (1 - y / worldHeight) * view.getHeight());
    }

    /** The back key, down and up, through the Activity as the device sends it. */
    public void back() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /** The current screen's class and its state, as the start command prints them. */
    public String describe() {
        Screen screen = screen();
        StringBuilder sb = new StringBuilder(screen.getClass().getSimpleName());
        for (String name : new String[] {"state", "screenstate", "exitGame"}) {
            try {
                Field f = screen.getClass().getDeclaredField(name);
                f.setAccessible(true);
                sb.append(' ').append(name).append('=').append(f.get(screen));
            } catch (ReflectiveOperationException ignored) {
            }
        }
        sb.append(" services.screenstate=").append(((GameServices) game).screenstate)
                .append(" checkUserAge=").append(game.checkUserAge);
        return sb.toString();
    }

    private void setStartTime(long nanos) {
        try {
            Field f = com.ixtevo.fantasygames.framework.impl.GLGame.class.getDeclaredField("startTime");
            f.setAccessible(true);
            f.setLong(game, nanos);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
