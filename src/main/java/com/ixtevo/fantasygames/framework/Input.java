package com.ixtevo.fantasygames.framework;

import java.util.List;

public interface Input {
    /**
     * keyCode is an Android key code, such as 4 for BACK.
     */
    public static class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
    }

    /**
     * x and y are in view pixels, y pointing down.
     */
    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
    }

    public boolean isTouchDown(int pointer);

    public int getTouchX(int pointer);

    public int getTouchY(int pointer);

    /**
     * Accelerometer values in m/s², in device axes.
     */
    public float getAccelX();

    public float getAccelY();

    public float getAccelZ();

    public void regiAccel();

    public void unregiAccel();

    /**
     * The events that arrived since the previous call. The list is reused by the next call.
     */
    public List<KeyEvent> getKeyEvents();

    public List<TouchEvent> getTouchEvents();
}
