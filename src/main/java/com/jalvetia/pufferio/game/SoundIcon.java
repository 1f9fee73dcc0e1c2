/*
 * Sound toggle button, 210 by 210, with separate blocked images for its off state, both normal and
 * pressed.
 */
package com.jalvetia.pufferio.game;

public class SoundIcon extends Button {
    public SoundIcon(int x, int y) {
        super(x, y);
        width = 210;
        height = 210;
        buttonPixmap = Assets.soundIcon;
        buttonOffPixmap = Assets.soundBlockedIcon;
        buttonPressedPixmap = Assets.soundIconPressed;
        buttonOffPressedPixmap = Assets.soundBlockedIconPressed;

    }
}
