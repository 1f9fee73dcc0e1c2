/*
 * Scroll offset for the menu's smiley tiles. Every time at least 0.02 s has built up, it moves up
 * 2 px and the timer restarts at zero. After 50 steps it reaches exactly -100 and wraps to 0, one
 * full tile height.
 */
package com.jalvetia.pufferio.game;

public class MovingSmileyAnimation {

    private double timeElapsed;
    private int yDistance;

    public MovingSmileyAnimation() {
        timeElapsed = 0;
        yDistance = 0;
    }

    public void update(float deltaTime) {
        timeElapsed += deltaTime;
        if (timeElapsed >= 0.02) {
            yDistance -= 2;
            timeElapsed = 0;
            if (yDistance == -100) {
                yDistance = 0;
            }
        }
    }

    public int getyDistance() {
        return yDistance;
    }
}
