/*
 * Large puffer button, 700 by 700, showing the same images whether on or off; only pressing
 * changes its look.
 */
package com.jalvetia.pufferio.game;

public class PufferButton extends Button {
    public PufferButton(int x, int y) {
        super(x, y);
        width = 700;
        height = 700;
        buttonPixmap = Assets.pufferButton;
        buttonOffPixmap = Assets.pufferButton;
        buttonPressedPixmap = Assets.pufferButtonPressed;
        buttonOffPressedPixmap = Assets.pufferButtonPressed;

    }
}
