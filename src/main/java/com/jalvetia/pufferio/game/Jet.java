/*
 * Supplies one of two jet frames for drawing, and updateJet switches between them whenever more
 * than 0.1 seconds of frame time has built up.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

public class Jet {

    private int state ;
    private float animationTime ;
    Jet(){
        state = 1;
        animationTime = 0;
    }
    public Pixmap getPixmap(){
        // Any state other than 2 gives the first frame.
        Pixmap pixmap = Assets.jet ;
        switch (state) {
            case 1:
                pixmap = Assets.jet ;
                break;
            case 2:
                pixmap = Assets.jet2 ;
                break;
        }

        return pixmap;
    }

    /*
    *
    *  Animation of Jet propelling mechanism
    *
    * */
    public void updateJet(float deltaTime){

        animationTime += deltaTime;
        if (animationTime > 0.1){
            // Resetting to zero instead of subtracting 0.1 drops the overshoot, so each frame
            // lasts at least 0.1 seconds.
            animationTime = 0 ;
        switch (state) {
            case 2:
                state = 1;
                break;
            case 1:
                state = 2;
                break;
            }

        }

    }


}
