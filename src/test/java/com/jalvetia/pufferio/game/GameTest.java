/*
 * Drives PufferIOGame end to end through GameHarness. Each test starts the activity, taps or
 * touches the render view in 1080 x 1920 game coordinates, and runs frames by hand. It then checks
 * screen state, Settings, Assets and the saved file. Pixel checks compare a pixmap's drawn
 * top-left colour with the frame buffer at one point, so they hold only after a frame has
 * presented.
 */
package com.jalvetia.pufferio.game;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.jalvetia.pufferio.framework.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.OutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameTest extends GameHarness {

    /**
     * The only test that lets the real render thread run. It polls every 100 ms, for up to 10 s,
     * until the menu appears, then pauses the activity, which joins that thread, before reading
     * anything.
     */
    @Test
    public void startLoadsEveryAssetAndOpensTheMenuWithMusic() throws Exception {
        // Started as Android starts it: the game's own render thread runs the frames.
        controller = Robolectric.buildActivity(PufferIOGame.class).setup();
        game = controller.get();
        for (int i = 0; i < 100 && !(game.getCurrentScreen() instanceof MainMenuScreen); i++) {
            Thread.sleep(100);
        }
        controller.pause();
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        for (Field field : Assets.class.getFields()) {
            // Every public Assets field except loadingScreen must be loaded.
            if (!field.getName().equals("loadingScreen")) {
                assertNotNull(field.getName(), field.get(null));
            }
        }
        assertTrue(Assets.gameMusic.isPlaying());
        assertTrue(drawn(Assets.playButton, 541, 1611));
    }

    @Test
    public void startKeepsTheMusicSilentWhenTheSavedSettingsSaySo() throws Exception {
        // The file's lines are split on carriage returns: the first is the sound setting and the
        // second the music setting, as the savedLines checks in other tests show.
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("smiley.txt", Context.MODE_PRIVATE)) {
            out.write("true\rfalse\r".getBytes());
        }
        start();
        assertFalse(Settings.musicEnabled);
        assertFalse(Assets.gameMusic.isPlaying());
        assertTrue(drawn(Assets.musicBlockedIcon, 411, 1382));
    }

    @Test
    public void menuButtonsOpenTheirScreensAndHomeLeadsBack() {
        start();
        Screen menu = game.getCurrentScreen();
        // This tap lands on no button, so the menu and both settings must stay as they were.
        tap(20, 1000);
        assertSame(menu, game.getCurrentScreen());
        assertTrue(Settings.soundEnabled && Settings.musicEnabled);

        int[][] buttons = { { 153, 1382 }, { 927, 1382 }, { 1005, 135 } };
        Class<?>[] screens = { AchievementsScreen.class, HelpScreen.class, InfoScreen.class };
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i][0], buttons[i][1]);
            assertEquals(screens[i], game.getCurrentScreen().getClass());
            // The point that opens the game from the menu also leads back to the menu from each of
            // these screens.
            tap(540, 1715);
            assertEquals(MainMenuScreen.class, game.getCurrentScreen().getClass());
        }
        tap(540, 1715);
        assertEquals(GameScreen.class, game.getCurrentScreen().getClass());
    }

    @Test
    public void musicButtonTurnsTheMusicOffAndOnAndSavesIt() throws Exception {
        start();
        // Each tap toggles the setting, the music and the icon, and rewrites the second saved line
        // at once.
        tap(411, 1382);
        assertFalse(Settings.musicEnabled);
        assertFalse(Assets.gameMusic.isPlaying());
        assertTrue(drawn(Assets.musicBlockedIcon, 411, 1382));
        assertEquals("false", savedLines()[1]);

        tap(411, 1382);
        assertTrue(Assets.gameMusic.isPlaying());
        assertTrue(drawn(Assets.musicIcon, 411, 1382));
        assertEquals("true", savedLines()[1]);
    }

    @Test
    public void soundButtonTurnsTheSoundOffSoAWinHasNoFireworksTrack() throws Exception {
        start();
        tap(669, 1382);
        assertFalse(Settings.soundEnabled);
        assertEquals("false", savedLines()[0]);
        assertTrue(drawn(Assets.soundBlockedIcon, 669, 1382));

        GameScreen screen = play();
        win(screen.world);
        assertEquals(GameScreen.GameState.GameOver, screen.state);
        assertFalse(Assets.fireWorksSound.isPlaying());
    }

    @Test
    public void readyHoldsTheInstructionSlideUntilItHasPlayed() {
        start();
        tap(540, 1715);
        GameScreen screen = (GameScreen) game.getCurrentScreen();
        float time = 0;
        boolean shown = false;
        // Bounded at 20 s, or 400 frames of 0.05 s, so a stuck Ready state fails rather than
        // hangs.
        while (screen.state == GameScreen.GameState.Ready && time < 20) {
            assertTrue(screen.world.instruction.status);
            frame(0.05f);
            time += 0.05f;
            // The slide counts as shown once its location has been strictly inside -540 to 540 on
            // some frame.
            shown |= screen.world.instruction.location > -540 && screen.world.instruction.location < 540;
        }
        assertEquals(GameScreen.GameState.Running, screen.state);
        assertFalse(screen.world.instruction.status);
        assertTrue(shown);
        // Time is summed in float steps of 0.05, so the bounds are wide rather than exact.
        assertTrue("ready for " + time + " s", time > 6 && time < 8);
    }

    @Test
    public void aRoundCountsThePressesAndEndsThreeSecondsAfterTheLast() throws Exception {
        start();
        GameScreen screen = play();
        World world = screen.world;
        int presses = world.leftGameButton.remainingPress;
        Ball lowestLeft = world.ball[0];
        // Looks at even indices only and keeps the puffer with the largest y, which is lowest on
        // screen since y grows downward.
        for (int i = 0; i < world.numofballs; i += 2) {
            lowestLeft = world.ball[i].getLocation().getY() > lowestLeft.getLocation().getY() ? world.ball[i] : lowestLeft;
        }
        float before = lowestLeft.getLocation().getY();
        touch(MotionEvent.ACTION_DOWN, 270, 1802);
        frames(5);
        assertTrue("the left puffers rise", lowestLeft.getLocation().getY() < before);
        touch(MotionEvent.ACTION_UP, 270, 1802);
        // One press, held over five frames, costs a single press.
        assertEquals(presses - 1, world.leftGameButton.remainingPress);
        // A finger that slides off the button and lifts beside it releases it, so the next tap presses.
        touch(MotionEvent.ACTION_DOWN, 270, 1802);
        touch(MotionEvent.ACTION_MOVE, 450, 1802);
        touch(MotionEvent.ACTION_UP, 450, 1802);
        frame(0.03f);
        assertFalse(world.leftGameButton.isPressed());
        tap(270, 1802);
        // Three fewer: the press that slid off counted, as well as the tap after it.
        assertEquals(presses - 3, world.leftGameButton.remainingPress);

        // Alternates left and right taps, each running a frame, until both buttons are out of
        // presses, for at most 100 rounds.
        for (int i = 0; i < 100 && (world.leftGameButton.remainingPress > 0 || world.rightGameButton.remainingPress > 0); i++) {
            tap(270, 1802);
            tap(810, 1802);
        }
        // Two puffers in the bottle's body.
        float bottom = world.getBottle().getTarget().getBottomDist() - 31;
        for (int i = 0; i < 2; i++) {
            Point inBottle = new Point(480 + 120 * i, bottom);
            world.ball[i].setLocation(inBottle);
            world.ball[i].setPrevLocation(inBottle);
        }
        // 95 frames of 0.03 s make 2.85 s, still short of three seconds after the last press. Ten
        // more frames reach 3.15 s and end the round.
        frames(95);
        assertEquals(GameScreen.GameState.Running, screen.state);
        frames(10);
        assertEquals(GameScreen.GameState.GameOver, screen.state);
        assertTrue(world.numOfStars > 0);
        assertEquals(world.numOfStars, Settings.allTimeStars);
        // The round's rate lands in the last of the 15 high-score slots.
        assertEquals(world.normalRate, Settings.highscores[14], 0);

        // With the file deleted, ten more game-over frames must neither write it again nor add the
        // stars a second time.
        RuntimeEnvironment.getApplication().deleteFile("smiley.txt");
        frames(10);
        assertFalse(RuntimeEnvironment.getApplication().getFileStreamPath("smiley.txt").exists());
        assertEquals(world.numOfStars, Settings.allTimeStars);
    }

    @Test
    public void leavingWhileRunningPausesUntilResumeOrMainMenu() {
        start();
        GameScreen screen = play();
        // Resuming starts the render thread, and pausing joins it and pauses the screen, as
        // leaving the app would.
        controller.resume().pause();
        assertEquals(GameScreen.GameState.Paused, screen.state);
        // A frame presents the pause menu before its pixels are checked.
        frame(0.03f);
        assertTrue(drawn(Assets.resumeButton, 541, 701));

        // On the pause menu, resume sits at 540, 805 and main menu at 540, 1115.
        tap(540, 805);
        assertEquals(GameScreen.GameState.Running, screen.state);
        controller.resume().pause();
        tap(540, 1115);
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
    }

    @Test
    public void aWonGameOverRevealsTheStarsWithFireworksUntilNewGame() {
        start();
        GameScreen screen = play();
        World world = screen.world;
        win(world);
        assertEquals(GameScreen.GameState.GameOver, screen.state);
        // A full win is worth seven stars.
        assertEquals(7, world.numOfStars);
        assertTrue(Assets.fireWorksSound.isPlaying());
        int shown = 0;
        // 80 frames of 0.03 s give 2.4 s for the displayed count to climb, by at most one star a
        // frame, to all seven.
        for (int i = 0; i < 80; i++) {
            frame(0.03f);
            assertTrue(world.numOfStarsDisp - shown <= 1);
            shown = world.numOfStarsDisp;
        }
        assertEquals(7, shown);
        // The seventh star sits at x 26 + 150 * 6 = 926, six steps of 150 after the first.
        assertTrue(drawn(Assets.starYellow, 26 + 150 * 6, 400));

        tap(540, 1715);
        assertFalse(Assets.fireWorksSound.isPlaying());
        assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
        // The stopped track plays again at the next win.
        win(play().world);
        // AndroidMusic's play prepares the stopped player again, which lets this second start
        // succeed on a player that asserts on invalid states.
        assertTrue(Assets.fireWorksSound.isPlaying());
    }

    @Test
    public void achievementsDrawTheSettingsCentred() {
        start();
        // These values are set before the screen opens, so its first draw uses them.
        Settings.allTimeMedals = 10;
        Settings.winningStreak = 12;
        Settings.winningStreakMilestone = 20;
        // Each background check one pixel left of a number shows the number starts no earlier than
        // its computed position.
        tap(153, 1382);
        // "10" is 17 + 53 + 2 * 18 = 106 wide in a 400 column from 565: it starts at 712.
        assertTrue(drawn(Assets.achievementScreenBackground, 711, 317));
        assertTrue(drawn(Assets.numberBig1, 712, 317));
        assertTrue(drawn(Assets.numberBig0, 747, 317));
        // "12/20" is 91 + 5 * 6 = 121 wide in a 260 column from 805: it starts at 874.
        assertTrue(drawn(Assets.achievementScreenBackground, 873, 717));
        assertTrue(drawn(Assets.number1, 874, 717));
        assertTrue(drawn(Assets.numberSlash, 912, 717));
        assertTrue(drawn(Assets.number0, 968, 717));
    }

    @Test
    public void tiltingTheTopDownMakesBubblesRespawnInTheTopBand() {
        // The sensor has to exist before create, since AndroidInput looks for an accelerometer
        // only once, in its constructor.
        controller = Robolectric.buildActivity(PufferIOGame.class);
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        controller.create().start().visible();
        game = controller.get();
        frame(0);
        World world = play().world;

        // Reports gravity along negative y, the reading when the top of the device points down.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] { 0, -9.8f, 0 }).build());
        // Starts at y 1700, outside the 12 to 441 band checked after a single frame.
        world.bubble[0].setLocation(new Point(540, 1700));
        frame(0.03f);
        float y = world.bubble[0].getLocation().getY();
        assertTrue("respawned at y " + y, y >= 12 && y <= 441);
    }
}
