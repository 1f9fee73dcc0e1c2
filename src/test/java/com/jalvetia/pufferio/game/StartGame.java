package com.jalvetia.pufferio.game;

import android.graphics.Bitmap;

import com.jalvetia.pufferio.framework.impl.TestAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: Robolectric stands in for the phone. It starts PufferIOGame as Android does, lets the
 * game's own render thread run for a few seconds and writes the frame buffer to target/screen.png.
 * Run with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() throws Exception {
        // The host's part: a phone plays the tracks, Robolectric has to be told they are playable.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<PufferIOGame> controller = Robolectric.buildActivity(PufferIOGame.class).setup();
        Thread.sleep(3000);
        controller.pause();
        System.out.println("Screen: " + controller.get().getCurrentScreen().getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            TestAccess.frameBuffer(controller.get()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
