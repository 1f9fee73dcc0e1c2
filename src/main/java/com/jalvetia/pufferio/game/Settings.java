/*
 * Keeps the game's persistent state in static fields: the sound and music switches, lifetime
 * totals, progress counters toward medals with their milestones, and the last 15 round rates. load
 * reads these from smiley.txt, one value per line in a fixed order, and save writes them back in
 * that same order. The two lists must change together or values land in the wrong fields. addScore
 * records a finished round and awards medals, and getNormalRate averages the stored rates.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
    public static boolean soundEnabled = true;
    public static boolean musicEnabled = true;
    public static int allTimeMedals;
    public static int allTimeWinningStreak;
    public static int allTimeStars;
    public static int allTimeWins;
    public static int allTimeDoubleShots;
    public static int allTimeTripleShots;
    public static int winningStreak;
    public static int winningStreakMilestone = 7;
    public static int stars;
    public static int starsMilestone = 100;
    public static int wins;
    public static int winsMilestone = 50;
    public static int doubleShots;
    public static int doubleShotsMilestone = 50;
    public static int tripleShots;
    public static int tripleShotsMilestone = 10;
    /**
     * The oldest rate is at index 0 and the newest at 14. Zero marks an empty slot, which
     * getNormalRate skips.
     */
    public static float[] highscores = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0 };

    /**
     * Any IOException or NumberFormatException is swallowed. Fields read before the failure keep
     * their new values and the rest stay as they were. A short file stops the same way, because
     * Integer.parseInt throws on the null that readLine returns at end of file.
     */
    public static void load(FileIO files) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(
                    files.readFile("smiley.txt")));
            soundEnabled = Boolean.parseBoolean(in.readLine());
            musicEnabled = Boolean.parseBoolean(in.readLine());
            allTimeMedals = Integer.parseInt(in.readLine());
            allTimeWinningStreak = Integer.parseInt(in.readLine());
            allTimeStars = Integer.parseInt(in.readLine());
            allTimeWins = Integer.parseInt(in.readLine());
            allTimeDoubleShots = Integer.parseInt(in.readLine());
            allTimeTripleShots =  Integer.parseInt(in.readLine());
            winningStreak = Integer.parseInt(in.readLine());
            stars = Integer.parseInt(in.readLine());
            wins = Integer.parseInt(in.readLine());
            doubleShots = Integer.parseInt(in.readLine());
            tripleShots = Integer.parseInt(in.readLine());
            winningStreakMilestone = Integer.parseInt(in.readLine());
            starsMilestone = Integer.parseInt(in.readLine());
            winsMilestone = Integer.parseInt(in.readLine());
            doubleShotsMilestone = Integer.parseInt(in.readLine());
            tripleShotsMilestone = Integer.parseInt(in.readLine());
            // The count of 15 must match both the array length and the loop in save.
            for (int i = 0; i < 15; i++) {
                highscores[i] = Float.parseFloat(in.readLine());
            }
        } catch (IOException e) {
        } catch (NumberFormatException e) {
        } finally {
            // The reader is closed even after a parse failure, and an error while closing is
            // ignored.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static void save(FileIO files) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    files.writeFile("smiley.txt")));
            out.write(Boolean.toString(soundEnabled));
            // Character 13 is a carriage return. BufferedReader.readLine accepts a lone carriage
            // return as a line end, so load splits these values correctly.
            out.write(13);
            out.write(Boolean.toString(musicEnabled));
            out.write(13);
            out.write(Integer.toString(allTimeMedals));
            out.write(13);
            out.write(Integer.toString(allTimeWinningStreak));
            out.write(13);
            out.write(Integer.toString(allTimeStars));
            out.write(13);
            out.write(Integer.toString(allTimeWins));
            out.write(13);
            out.write(Integer.toString(allTimeDoubleShots));
            out.write(13);
            out.write(Integer.toString(allTimeTripleShots));
            out.write(13);
            out.write(Integer.toString(winningStreak));
            out.write(13);
            out.write(Integer.toString(stars));
            out.write(13);
            out.write(Integer.toString(wins));
            out.write(13);
            out.write(Integer.toString(doubleShots));
            out.write(13);
            out.write(Integer.toString(tripleShots));
            out.write(13);
            out.write(Integer.toString(winningStreakMilestone));
            out.write(13);
            out.write(Integer.toString(starsMilestone));
            out.write(13);
            out.write(Integer.toString(winsMilestone));
            out.write(13);
            out.write(Integer.toString(doubleShotsMilestone));
            out.write(13);
            out.write(Integer.toString(tripleShotsMilestone));
            out.write(13);
            for (int i = 0; i < 15; i++) {
                out.write(Float.toString(highscores[i]));
                out.write(13);
            }
        } catch (IOException e) {
            // A write failure is only printed; callers carry on as though the save succeeded.
            System.out.println("Smiley-error:" + e.toString());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Records one round. The rate enters the high score window, stars and shot counts go into both
     * the lifetime totals and the medal counters, and a round with 6 or more stars counts as a
     * win. Each counter is then checked once against its milestone.
     */
    public static void addScore(float rate, int starCount, int doubleShotCount,
            int tripleShotCount) {
        // Shifts every rate one slot left, dropping index 0. For example, {…, 3, 5} plus rate 7
        // becomes {…, 5, 7}.
        for (int i = 0; i < 14; i++) {
            highscores[i] = highscores[i + 1];
        }
        highscores[14] = rate;
        allTimeStars += starCount;
        stars += starCount;
        if (starCount >= 6) {
            winningStreak++;
            wins++;
            allTimeWins++;//Increment wins
            if (winningStreak > allTimeWinningStreak) {
                allTimeWinningStreak = winningStreak;
            }
        } else {
            // Any round with fewer than 6 stars breaks the streak.
            winningStreak = 0;
        }

        allTimeDoubleShots += doubleShotCount;
        doubleShots += doubleShotCount;
        allTimeTripleShots += tripleShotCount;
        tripleShots += tripleShotCount;

        // Example: with a milestone of 7, a streak reaching 7 earns a medal, drops the streak to 0
        // and raises the next milestone to 9. The other milestones are never changed here.
        if (winningStreak >= winningStreakMilestone) {//if the milestone is reached
            allTimeMedals++;
            winningStreak -= winningStreakMilestone;
            winningStreakMilestone += 2;
        }
        if (stars >= starsMilestone) {
            allTimeMedals++;
            // Subtracting the milestone instead of zeroing keeps the excess. For example, 95 stars
            // plus 8 gives 103, which awards one medal and leaves 3. Each call awards at most one
            // medal per counter.
            stars -= starsMilestone;
        }
        if (wins >= winsMilestone) {
            allTimeMedals++;
            wins -= winsMilestone;
        }
        if (doubleShots >= doubleShotsMilestone) {
            allTimeMedals++;
            doubleShots -= doubleShotsMilestone;
        }
        if (tripleShots >= tripleShotsMilestone) {
            allTimeMedals++;
            tripleShots-= tripleShotsMilestone;
        }
    }

    /**
     * Averages only the nonzero rates and returns 0 when every slot is empty. For example, rates 2
     * and 4 with thirteen zeros give 3.
     */
    public static float getNormalRate() {
        float total = 0, result = 0;
        for (int i = 0; i < 15; i++) {
            if (highscores[i] != 0) {
                total++;
                result += highscores[i];
            }
        }
        if (total != 0) {
            result = result / total;
        }
        return result;
    }
}
