package com.jalvetia.pufferio.framework;

/**
 * Loads short effects and long tracks from the assets.
 */
public interface Audio {
    Sound newSound(String fileName);

    Music newMusic(String fileName);
}
