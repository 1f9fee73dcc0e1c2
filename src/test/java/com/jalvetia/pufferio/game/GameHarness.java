package com.jalvetia.pufferio.game;

import android.view.MotionEvent;
import android.view.View;

import com.jalvetia.pufferio.framework.Pixmap;
import com.jalvetia.pufferio.framework.impl.TestAccess;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.ASSERT;
import static org.junit.Assert.assertTrue;

/**
 * Starts PufferIOGame under Robolectric without its render thread, so that a test runs the frames
 * itself, and touches its render view in game coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    ActivityController<PufferIOGame> controller;
    PufferIOGame game;

    @Before
    public void resetStatics() throws Exception {
        // The host's part: a phone plays the tracks, Robolectric has to be told they are playable.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // and a player used in the wrong state fails, as a phone's does.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ASSERT));
        // Statics outlive a test: give each test unloaded assets and the settings' defaults.
        for (Field field : Assets.class.getFields()) {
            field.set(null, null);
        }
        Settings.soundEnabled = Settings.musicEnabled = true;
        Settings.allTimeMedals = Settings.allTimeWinningStreak = Settings.allTimeStars = Settings.allTimeWins = 0;
        Settings.allTimeDoubleShots = Settings.allTimeTripleShots = Settings.winningStreak = Settings.stars = 0;
        Settings.wins = Settings.doubleShots = Settings.tripleShots = 0;
        Settings.winningStreakMilestone = 7;
        Settings.starsMilestone = 100;
        Settings.winsMilestone = 50;
        Settings.doubleShotsMilestone = 50;
        Settings.tripleShotsMilestone = 10;
        Settings.highscores = new float[15];
    }

    void start() {
        controller = Robolectric.buildActivity(PufferIOGame.class).create().start().visible();
        game = controller.get();
        frame(0);
    }

    /** One pass of the render loop. */
    void frame(float deltaTime) {
        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().present(deltaTime);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            frame(0.03f);
        }
    }

    /** Touches the render view at a point of the 1080 x 1920 game, given in view pixels. */
    void touch(int action, int x, int y) {
        View view = TestAccess.renderView(game);
        float viewX = (x + 0.5f) * view.getWidth() / 1080, viewY = (y + 0.5f) * view.getHeight() / 1920;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, viewX, viewY, 0));
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frame(0.03f);
    }

    /** Taps play on the main menu and runs the frames until the game is Running. */
    GameScreen play() {
        tap(540, 1715);
        GameScreen screen = (GameScreen) game.getCurrentScreen();
        for (int i = 0; i < 100 && screen.state == GameScreen.GameState.Ready; i++) {
            frame(0.1f);
        }
        assertEquals(GameScreen.GameState.Running, screen.state);
        return screen;
    }

    /** Ends the round with every puffer in the bottle, as three seconds after the last press. */
    void win(World world) {
        for (int i = 0; i < world.numofballs; i++) {
            world.ball[i].reached = true;
        }
        world.leftGameButton.remainingPress = world.rightGameButton.remainingPress = 0;
        world.gameOverTime = 3;
        frame(0.03f);
        assertTrue(world.gameOver);
    }

    boolean drawn(Pixmap pixmap, int x, int y) {
        return TestAccess.drawnColour(pixmap) == TestAccess.frameBuffer(game).getPixel(x, y);
    }

    String[] savedLines() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().openFileInput("smiley.txt")) {
            return new String(in.readAllBytes()).split("\r");
        }
    }
}
