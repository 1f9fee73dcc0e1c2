/*
 * New game button, 600 by 210, showing the same images whether on or off; only pressing changes
 * its look.
 */
package com.jalvetia.pufferio.game;

public class NewGameButton extends Button {
    public NewGameButton(int x, int y) {
        super(x, y);
        width = 600;
        height = 210;
        buttonPixmap = Assets.newGameButton;
        buttonOffPixmap = Assets.newGameButton;
        buttonPressedPixmap = Assets.newGameButtonPressed;
        buttonOffPressedPixmap = Assets.newGameButtonPressed;

    }

}
