package com.ixtevo.fantasygames.spacesnake;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.fantasygames.framework.Screen;
import com.ixtevo.fantasygames.host.NullGL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.List;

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
    /** The phones whose GL threads draw in each frame: this one, or all the start command runs. */
    Collection<GameDriver> phones = List.of(this);
    /** What the accelerometer reads from now on, sent to its listeners each frame. */
    SensorEvent tilt;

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
        for (GameDriver phone : phones) {
            if (phone.tilt != null) shadowOf((SensorManager) game.getSystemService(Context.SENSOR_SERVICE))
                    .sendSensorEventToListeners(phone.tilt);
            phone.setStartTime(System.nanoTime() - FRAME_MS * 1000000L);
            phone.game.onDrawFrame(phone.gl);
        }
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

    /** A finger down at (x1, y1), moved to (x2, y2) over four frames, then up, in screen pixels. */
    public void swipe(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frame();
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
            frame();
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frame();
    }

    /** The phone tilted: its accelerometer reads (x, y, z) in m/s² from now on. */
    public void tilt(float x, float y, float z) {
        SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
        tilt = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z}).build();
        frame();
    }

    /** Text typed into the chat box, if it shows, through the keyboard's connection, then Enter down and up. */
    public void type(String text) {
        EditText box = game.findViewById(R.id.editText);
        if (box.getVisibility() != View.VISIBLE) return;
        box.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        frame();
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A touch at the point (x, y) of the 800-wide world, y up, as the screens' cameras map it. */
    public void touchWorld(int action, float x, float y) {
        float worldHeight = 800 * game.aspectRatio;
        if (game.aspectRatio <= 1.6f) worldHeight = 1280;
        touch(action, x / 800f * view.getWidth(), (1 - y / worldHeight) * view.getHeight());
    }

    /** Taps the point (x, y) of the 800-wide world, as touchWorld maps it. */
    public void tapWorld(float x, float y) {
        touchWorld(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touchWorld(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** The back key, down and up, through the Activity as the device sends it. */
    public void back() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /**
     * The current screen's class and its state, the coins, on the game screen the level and score,
     * and in a chatroom the last message the list shows, as the start command prints them.
     */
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
                .append(" checkUserAge=").append(game.checkUserAge).append(" coins=").append(game.coinsAmount);
        if (screen instanceof GameScreen) sb.append(" levelGAME=").append(((GameScreen) screen).levelGAME)
                .append(" score=").append(((GameScreen) screen).world.score);
        RecyclerView list = game.findViewById(R.id.messageRecyclerView);
        View last = list.getChildAt(list.getChildCount() - 1);
        if (list.getVisibility() == View.VISIBLE && last != null) sb.append(" chat=\"")
                .append(((TextView) last.findViewById(R.id.chat_msg_name)).getText()).append(": ")
                .append(((TextView) last.findViewById(R.id.chat_msg_text)).getText()).append('"');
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
