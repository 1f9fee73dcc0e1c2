/*
 * Blinks an arrow. updateArrow flips status each time the interval timer passes 0.4, and forces
 * status false once the running total passes 4. The total is never reset, so from then on every
 * call ends with status false, even when the blink would turn it on.
 */
package com.jalvetia.pufferio.game;

public class Arrow {
    public float animationTime;
    public float animationTotalTime;
    public boolean status;

    public Arrow() {
        status = true;
        animationTime = 0;
        animationTotalTime = 0;
    }

    public void updateArrow(float deltaTime) {
        animationTime = animationTime + deltaTime;
        animationTotalTime = animationTotalTime + deltaTime;
        if (animationTime > 0.4) {
            animationTime = 0;
            if (status) {
                status = false;
            } else {
                status = true;
            }
        }
        if (animationTotalTime > 4) {
            status = false;
        }

    }

}
