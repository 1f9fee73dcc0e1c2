/*
 * Resume button, 600 by 210, showing the same images whether on or off; only pressing changes its
 * look.
 */
package com.jalvetia.pufferio.game;

public class ResumeButton extends Button {
    public ResumeButton(int x, int y) {
        super(x, y);
        width = 600;
        height = 210;
        buttonPixmap = Assets.resumeButton;
        buttonOffPixmap = Assets.resumeButton;
        buttonPressedPixmap = Assets.resumeButtonPressed;
        buttonOffPressedPixmap = Assets.resumeButtonPressed;

    }

}
