package com.jalvetia.pufferio.framework;

/**
 * A short effect, held in memory. Several may play at once.
 */
public interface Sound {
    /**
     * volume runs from 0 to 1; loop is how many times it repeats after the first play (-1 for
     * ever).
     */
    void play(float volume, int loop);
}
