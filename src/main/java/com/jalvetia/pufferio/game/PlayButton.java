/*
 * Play button, 600 by 210, showing the same images whether on or off; only pressing changes its
 * look.
 */
package com.jalvetia.pufferio.game;

public class PlayButton extends Button {
    public PlayButton(int x, int y) {
        super(x, y);
        width = 600;
        height = 210;
        buttonPixmap = Assets.playButton;
        buttonOffPixmap = Assets.playButton;
        buttonPressedPixmap = Assets.playButtonPressed;
        buttonOffPressedPixmap = Assets.playButtonPressed;

    }

}
