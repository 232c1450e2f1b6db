/*
 * Turns Android touch, key and sensor callbacks into the Input polling calls. Each event kind has
 * a buffer list, filled inside synchronized blocks, and a second list that the getter fills from
 * the buffer under the same lock, so each event is handed out exactly once. Per-pointer arrays
 * keep the latest position and up or down state for direct polling. Touch coordinates are
 * multiplied by the scale factors given at construction before being stored.
 */
package com.ixtevo.fantasygames.framework.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import com.ixtevo.fantasygames.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches and keys arrive on the UI thread through the view's listeners and are buffered until
 * the GL thread asks for them. A new instance takes the view's listeners and focus over from the
 * previous one. The accelerometer readings are shared by all instances, so tilt keeps working
 * when GLGame replaces its input while the sensor is registered.
 */
public class AndroidInput implements Input, OnTouchListener, OnKeyListener {
    /**
     * Pointer ids of 10 or more are dropped by addTouchEvent.
     */
    static final int MAX_POINTERS = 10;
    /**
     * Written by the sensor callback and read without locking, so the three axes may come from
     * different readings.
     */
    static float[] accel = new float[3];
    /**
     * One static listener lets unregiAccel remove a registration made through any instance.
     */
    static final SensorEventListener accelListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            accel[0] = event.values[0];
            accel[1] = event.values[1];
            accel[2] = event.values[2];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    final Context context;
    final float scaleX;
    final float scaleY;
    final boolean[] isTouched = new boolean[MAX_POINTERS];
    final int[] touchX = new int[MAX_POINTERS];
    final int[] touchY = new int[MAX_POINTERS];
    /**
     * The buffer lists fill on the UI thread; the other lists are what the getters return, cleared
     * again at the next getter call.
     */
    final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();
    final List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

    public AndroidInput(Context context, View view, float scaleX, float scaleY) {
        this.context = context;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            // getActionMasked strips the pointer-index bits, so the cases match for any finger,
            // and getActionIndex names the pointer that changed.
            int action = event.getActionMasked();
            int pointerIndex = event.getActionIndex();
            int pointerId = event.getPointerId(pointerIndex);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    addTouchEvent(TouchEvent.TOUCH_DOWN, pointerId, event, pointerIndex, true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    addTouchEvent(TouchEvent.TOUCH_UP, pointerId, event, pointerIndex, false);
                    break;
                // A cancel lifts every pointer, so no finger stays marked down after the gesture
                // is taken away.
                case MotionEvent.ACTION_CANCEL:
                    for (int i = 0; i < event.getPointerCount(); i++)
                        addTouchEvent(TouchEvent.TOUCH_UP, event.getPointerId(i), event, i, false);
                    break;
                // A move event carries every pointer, so each gets a DRAGGED event even if only
                // one of them moved.
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < event.getPointerCount(); i++)
                        addTouchEvent(TouchEvent.TOUCH_DRAGGED, event.getPointerId(i), event, i, true);
                    break;
            }
            // Returning true consumes the gesture, so the view keeps receiving its later moves and
            // ups.
            return true;
        }
    }

    private void addTouchEvent(int type, int pointerId, MotionEvent event, int pointerIndex, boolean touched) {
        // Ids beyond the arrays are ignored instead of being used as indices.
        if (pointerId >= MAX_POINTERS)
            return;
        // A fresh TouchEvent per call, so events already handed to the GL thread are never changed
        // afterwards.
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.type = type;
        // e.g. a touch at view x 540 with scaleX 0.5 is stored as 270, both in the event and in
        // the per-pointer array.
        touchEvent.x = touchX[pointerId] = (int) (event.getX(pointerIndex) * scaleX);
        touchEvent.y = touchY[pointerId] = (int) (event.getY(pointerIndex) * scaleY);
        isTouched[pointerId] = touched;
        touchEventsBuffer.add(touchEvent);
    }

    /**
     * Records the key and lets the activity handle it too, so BACK still reaches onBackPressed
     * (which closes the chat) and the volume keys still work.
     */
    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        // ACTION_MULTIPLE is not recorded and is left to other handlers.
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;

        synchronized (this) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            // Any action other than ACTION_DOWN is recorded as KEY_UP.
            keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
                    ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
            keyEventsBuffer.add(keyEvent);
        }
        return false;
    }

    @Override
    public boolean isTouchDown(int pointer) {
        synchronized (this) {
            // Out-of-range pointers read as not touched; getTouchX and getTouchY have no such
            // check and throw for them.
            return pointer >= 0 && pointer < MAX_POINTERS && isTouched[pointer];
        }
    }

    @Override
    public int getTouchX(int pointer) {
        synchronized (this) {
            return touchX[pointer];
        }
    }

    @Override
    public int getTouchY(int pointer) {
        synchronized (this) {
            return touchY[pointer];
        }
    }

    @Override
    public float getAccelX() {
        return accel[0];
    }

    @Override
    public float getAccelY() {
        return accel[1];
    }

    @Override
    public float getAccelZ() {
        return accel[2];
    }

    /**
     * Registering the shared listener again has no effect.
     */
    @Override
    public void regiAccel() {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // On a device without an accelerometer nothing is registered, and the readings keep their
        // last values, zero if none ever arrived.
        if (manager != null && manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
            Sensor accelerometer = manager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
            manager.registerListener(accelListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void unregiAccel() {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Removes the shared listener from every sensor it was registered on.
        if (manager != null)
            manager.unregisterListener(accelListener);
    }

    @Override
    public List<KeyEvent> getKeyEvents() {
        synchronized (this) {
            // Clearing, copying and emptying under one lock means an event added meanwhile waits
            // for the next call instead of being lost or returned twice.
            keyEvents.clear();
            keyEvents.addAll(keyEventsBuffer);
            keyEventsBuffer.clear();
            return keyEvents;
        }
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        synchronized (this) {
            touchEvents.clear();
            touchEvents.addAll(touchEventsBuffer);
            touchEventsBuffer.clear();
            return touchEvents;
        }
    }
}
