/*
 * Opens assets by name and wraps them either as streamed Music or as samples loaded into one
 * shared SoundPool. An IOException while opening becomes a RuntimeException that names the file,
 * so a missing asset stops loading instead of returning null.
 */
package com.jalvetia.pufferio.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.jalvetia.pufferio.framework.Audio;
import com.jalvetia.pufferio.framework.Music;
import com.jalvetia.pufferio.framework.Sound;

import java.io.IOException;

public class AndroidAudio implements Audio {
    AssetManager assets;
    SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        // The hardware volume keys then adjust the music stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        // Up to 20 samples can sound at once, across every Sound this object makes.
        this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music newMusic(String fileName) {
        try (AssetFileDescriptor assetDescriptor = assets.openFd(fileName)) {
            return new AndroidMusic(assetDescriptor);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
    }

    @Override
    public Sound newSound(String fileName) {
        try (AssetFileDescriptor assetDescriptor = assets.openFd(fileName)) {
            return new AndroidSound(soundPool, soundPool.load(assetDescriptor, 1));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
    }
}
