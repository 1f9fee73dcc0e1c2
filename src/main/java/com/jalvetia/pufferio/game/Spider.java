package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

/**
 * Two-frame animation that starts on jelly1 and flips between jelly1 and jelly2 each time more
 * than 0.2 s has built up.
 */
public class Spider {

    private float animationTime;
    private int state;

    Spider() {
        animationTime = 0;
        state = 1;
    }

    public Pixmap getPixmap() {
        // jelly1 is the fallback, so any state other than 1 or 2 still draws a frame.
        Pixmap pixmap = Assets.jelly1;

        switch (state){
            case 1: pixmap = Assets.jelly1;

                break;

            case 2: pixmap = Assets.jelly2;
                break;
        }
        return pixmap;
    }

    public void updateSpider(float deltaTime) {
        animationTime += deltaTime;
        if (animationTime > 0.2) {
            // The timer restarts at zero instead of subtracting 0.2, so leftover time is dropped.
            animationTime = 0;

            switch (state){

                case 1: state = 2;
                    break;

                case 2: state = 1;
            }

        }
    }

}
