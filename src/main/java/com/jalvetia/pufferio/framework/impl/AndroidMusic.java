/*
 * Keeps isPrepared in step with the MediaPlayer, so play can tell a stopped player, which must be
 * prepared again, from a paused or fresh one, which can start straight away.
 */
package com.jalvetia.pufferio.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.jalvetia.pufferio.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer over an asset. A stopped player has to be prepared again before it can start.
 */
public class AndroidMusic implements Music {
    MediaPlayer mediaPlayer;
    boolean isPrepared = false;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        mediaPlayer = new MediaPlayer();
        // The player is prepared at once, so the first play needs no prepare; the caller closes
        // the descriptor once this constructor returns.
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            mediaPlayer.prepare();
            isPrepared = true;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music", e);
        }
    }

    @Override
    public synchronized void play() {
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            if (!isPrepared) {
                mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't prepare music", e);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public synchronized void stop() {
        mediaPlayer.stop();
        // The next play prepares the player again and starts from the beginning.
        isPrepared = false;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }
}
