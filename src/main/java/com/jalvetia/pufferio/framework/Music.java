package com.jalvetia.pufferio.framework;

/**
 * A long track, streamed. play after stop starts it again from the beginning.
 */
public interface Music {
    void play();

    void pause();

    void stop();

    boolean isPlaying();

    void setLooping(boolean looping);

    void setVolume(float volume);
}
