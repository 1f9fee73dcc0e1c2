/*
 * Medal button, 210 by 210, whose off images reuse its normal images, so switching it off changes
 * nothing visible.
 */
package com.jalvetia.pufferio.game;

public class MedalIcon extends Button {
    public MedalIcon(int x, int y) {
        super(x, y);
        width = 210;
        height = 210;
        buttonPixmap = Assets.medalIcon;
        buttonOffPixmap = Assets.medalIcon;
        buttonPressedPixmap = Assets.medalIconPressed;
        buttonOffPressedPixmap = Assets.medalIconPressed;

    }
}
