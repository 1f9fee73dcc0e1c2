package com.jalvetia.pufferio.framework;

import java.util.List;

/**
 * Touches and keys since the last call, each handed out once, and the accelerometer's last values.
 */
public interface Input {
    class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        /** In frame buffer coordinates. */
        public int x, y;
    }

    class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
    }

    List<TouchEvent> getTouchEvents();

    List<KeyEvent> getKeyEvents();

    float getAccelX();

    float getAccelY();
}
