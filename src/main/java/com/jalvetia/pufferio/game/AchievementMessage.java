/*
 * Holds a timed badge for a double or triple shot. show() picks the message and makes it visible,
 * update() adds each deltaTime and hides the badge once the total passes 1, and getPixmap() maps
 * the message to its image.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

public class AchievementMessage {
    public boolean visible;
    public float animationTime;
    public Message message;

    {
        visible = false;
        animationTime = 0;
        message = Message.DOUBLE;
    }

    public AchievementMessage() {
    }

    public enum Message {
        DOUBLE, TRIPLE
    }

    /**
     * animationTime is not reset here, so calling show again while the badge is visible keeps the
     * current countdown.
     */
    public void show(Message m) {
        message = m;
        visible = true;
    }

    public void update(float deltaTime) {
        if (visible) {
            animationTime += deltaTime;
            if (animationTime > 1) {
                visible = false;
                animationTime = 0;
            }
        }
    }

    public Pixmap getPixmap() {
        Pixmap pixmap = Assets.double1;
        switch (message) {
            case DOUBLE:
                pixmap = Assets.double1;
                break;
            case TRIPLE:
                pixmap = Assets.triple;
                break;
        }
        return pixmap;
    }


}
