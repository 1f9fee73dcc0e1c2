package com.jalvetia.pufferio.framework;

/**
 * What a screen sees of the running game: its input, files, graphics and audio, and the way to
 * hand over to another screen.
 */
public interface Game {
    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    Audio getAudio();

    void setScreen(Screen screen);
}
