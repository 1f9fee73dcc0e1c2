/*
 * Plays one sample from the shared SoundPool, using the ID its load returned.
 */
package com.jalvetia.pufferio.framework.impl;

import android.media.SoundPool;

import com.jalvetia.pufferio.framework.Sound;

public class AndroidSound implements Sound {
    int soundId;
    SoundPool soundPool;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundId = soundId;
        this.soundPool = soundPool;
    }

    @Override
    public void play(float volume, int loop) {
        // Priority 0 and rate 1, normal speed, with equal left and right volume.
        soundPool.play(soundId, volume, volume, 0, loop, 1);
    }
}
