/*
 * Holds an x and a y velocity as mutable floats, both 0 until set; it has only getters and
 * setters.
 */
package com.jalvetia.pufferio.game;

public class VelocityVector {
    private float velocityX, velocityY;

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }
}
