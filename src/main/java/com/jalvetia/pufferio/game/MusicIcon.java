/*
 * Music toggle button, 210 by 210, with separate blocked images for its off state, both normal and
 * pressed.
 */
package com.jalvetia.pufferio.game;

public class MusicIcon extends Button {
    public MusicIcon(int x, int y) {
        super(x, y);
        width = 210;
        height = 210;
        buttonPixmap = Assets.musicIcon;
        buttonOffPixmap = Assets.musicBlockedIcon;
        buttonPressedPixmap = Assets.musicIconPressed;
        buttonOffPressedPixmap = Assets.musicBlockedIconPressed;

    }

}
