/*
 * Collects input on the UI thread for a game that reads it from the render thread. The touch and
 * key listeners append to lists under this object's lock, and getTouchEvents and getKeyEvents swap
 * each list for a fresh one, so every event reaches the game once. Accelerometer readings
 * overwrite two fields, with no queue.
 */
package com.jalvetia.pufferio.framework.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import com.jalvetia.pufferio.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers the render view's touches, scaled to the frame buffer, and its keys until the game asks
 * for them, and keeps the accelerometer's last values.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener, SensorEventListener {
    List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();
    float accelX, accelY;

    public AndroidInput(Context context, View view) {
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        // The view has to hold focus for its OnKeyListener to receive key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, and both readings stay 0.
        if (accelerometer != null) {
            manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Converts view pixels to frame buffer pixels. On a 540 x 960 view both scales are 2, so a
        // touch at 100, 50 becomes 200, 100.
        float scaleX = (float) AndroidGame.FRAME_BUFFER_WIDTH / v.getWidth();
        float scaleY = (float) AndroidGame.FRAME_BUFFER_HEIGHT / v.getHeight();
        int type;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            // A cancelled gesture is reported as the pointer lifting, so the game still sees the
            // touch end.
            case MotionEvent.ACTION_CANCEL:
                type = TouchEvent.TOUCH_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                type = TouchEvent.TOUCH_DRAGGED;
                break;
            // Any other action is consumed without making an event.
            default:
                return true;
        }
        synchronized (this) {
            // A move reports every pointer; the other actions only the one that went down or up.
            int first = type == TouchEvent.TOUCH_DRAGGED ? 0 : event.getActionIndex();
            int last = type == TouchEvent.TOUCH_DRAGGED ? event.getPointerCount() - 1 : first;
            for (int i = first; i <= last; i++) {
                // A new object is made for each event, so lists already handed out never change.
                TouchEvent touchEvent = new TouchEvent();
                touchEvent.type = type;
                touchEvent.x = (int) (event.getX(i) * scaleX);
                touchEvent.y = (int) (event.getY(i) * scaleY);
                touchEvents.add(touchEvent);
            }
        }
        return true;
    }

    /**
     * Not consumed, so the activity still handles BACK and the other keys.
     */
    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() != android.view.KeyEvent.ACTION_MULTIPLE) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            // Every action that reaches this line other than ACTION_DOWN counts as a key up, since
            // ACTION_MULTIPLE was filtered out above.
            keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
            synchronized (this) {
                keyEvents.add(keyEvent);
            }
        }
        return false;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = touchEvents;
        // The caller keeps the old list and new events go to the fresh one, so nothing is cleared
        // under the caller.
        touchEvents = new ArrayList<TouchEvent>();
        return events;
    }

    @Override
    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> events = keyEvents;
        keyEvents = new ArrayList<KeyEvent>();
        return events;
    }

    @Override
    public float getAccelX() {
        return accelX;
    }

    @Override
    public float getAccelY() {
        return accelY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] and values[1] are the device's x and y acceleration in m/s²; z is ignored.
        accelX = event.values[0];
        accelY = event.values[1];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
