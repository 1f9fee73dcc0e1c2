/*
 * Checks Settings, whose values are all static: a save and load round trip through the app's file
 * storage, a load that stops at a line it cannot read, and how addScore counts wins, streaks,
 * stars and medals and keeps the recent rates. Between saving and loading, resetStatics wipes the
 * values, so only what load reads back can pass.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.FileIO;
import com.jalvetia.pufferio.framework.impl.AndroidFileIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends GameHarness {
    FileIO files = new AndroidFileIO(RuntimeEnvironment.getApplication());

    @Test
    public void loadReadsBackWhatSaveWrote() throws Exception {
        // Each public field gets a distinct value by type: booleans false and ints 100 plus the
        // index. Any other field is taken to be the 15 rates, set to 0.5, 0.75 and so on up to
        // 4.0.
        Field[] fields = Settings.class.getFields();
        Object[] saved = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            Class<?> type = fields[i].getType();
            if (type == boolean.class) {
                fields[i].set(null, false);
            } else if (type == int.class) {
                fields[i].set(null, 100 + i);
            } else {
                float[] rates = new float[15];
                for (int k = 0; k < 15; k++) {
                    rates[k] = k * 0.25f + 0.5f;
                }
                fields[i].set(null, rates);
            }
            saved[i] = fields[i].get(null);
        }
        Settings.save(files);
        resetStatics();
        Settings.load(files);
        for (int i = 0; i < fields.length; i++) {
            // deepEquals compares the rate arrays element by element.
            assertTrue(fields[i].getName(), Objects.deepEquals(saved[i], fields[i].get(null)));
        }
    }

    @Test
    public void loadStopsAtALineThatIsNotANumber() throws Exception {
        try (OutputStream out = files.writeFile("smiley.txt")) {
            // Lines are split by '\r'. "many" ends the load after soundEnabled, musicEnabled and
            // allTimeMedals, so the 9 after it never reaches winningStreakMilestone.
            out.write("false\rfalse\r5\rmany\r9\r".getBytes());
        }
        Settings.load(files);
        assertFalse(Settings.soundEnabled || Settings.musicEnabled);
        assertEquals(5, Settings.allTimeMedals);
        assertEquals(0, Settings.allTimeWinningStreak);
        assertEquals(0, Settings.allTimeStars);
        assertEquals(7, Settings.winningStreakMilestone);
    }

    @Test
    public void addScoreCountsWinsStreaksAndMedalsWithTheSurplusCarriedOver() {
        // 6 stars count as a win and 5 do not, which breaks the streak; all-time stars sum both
        // calls, 6 plus 5.
        Settings.addScore(0.2f, 6, 0, 0);
        assertEquals(1, Settings.wins);
        assertEquals(1, Settings.winningStreak);
        Settings.addScore(0.4f, 5, 0, 0);
        assertEquals(0, Settings.winningStreak);
        assertEquals(1, Settings.allTimeWinningStreak);
        assertEquals(11, Settings.allTimeStars);

        Settings.winningStreak = 6;
        Settings.stars = 95;
        // The streak reaches 7, meeting the milestone, which brings a medal and raises the
        // milestone to 9. The 95 plus 8 stars pass 100, which gives a medal and keeps the 3 left
        // over.
        Settings.addScore(0.6f, 8, 2, 1);
        assertEquals(7, Settings.allTimeWinningStreak);
        assertEquals(0, Settings.winningStreak);
        assertEquals(9, Settings.winningStreakMilestone);
        assertEquals(3, Settings.stars);
        assertEquals(2, Settings.allTimeMedals);

        Settings.winningStreak = 8;
        Settings.wins = 49;
        Settings.doubleShots = 49;
        Settings.tripleShots = 9;
        // The streak reaches 9, and wins, double shots and triple shots reach 50, 50 and 10. That
        // is 4 medals, each count resets, and 2 plus 4 makes 6. All-time wins are 3 winning calls,
        // and all-time double shots are 2 plus 1.
        Settings.addScore(0.8f, 7, 1, 1);
        assertEquals(11, Settings.winningStreakMilestone);
        assertEquals(0, Settings.wins + Settings.doubleShots + Settings.tripleShots);
        assertEquals(6, Settings.allTimeMedals);
        assertEquals(3, Settings.allTimeWins);
        assertEquals(3, Settings.allTimeDoubleShots);
    }

    @Test
    public void normalRateIsTheMeanOfTheRatesSoFar() {
        // With no rates recorded yet, the mean is 0.
        assertEquals(0, Settings.getNormalRate(), 0);
        for (int i = 1; i <= 16; i++) {
            Settings.addScore(i, 0, 0, 0);
        }
        // Only the last 15 rates, 2 to 16, are kept.
        assertEquals(9, Settings.getNormalRate(), 1e-5);
        assertEquals(16, Settings.highscores[14], 0);
    }
}
