/*
 * Android game entry point that hands the AndroidGame base a LoadingScreen as its start screen.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Screen;
import com.jalvetia.pufferio.framework.impl.AndroidGame;

public class PufferIOGame extends AndroidGame {
    @Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);
    }
}
