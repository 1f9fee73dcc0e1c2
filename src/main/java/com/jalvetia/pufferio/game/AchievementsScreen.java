/*
 * Shows the achievements page and returns to the main menu. update() passes every touch event of
 * the frame to the home button, then reads its trigger once; when it fires, the trigger is cleared
 * and the game switches to a new MainMenuScreen. present() draws the background and the all-time
 * medal total in large digits. It then draws five all-time totals and five "current/milestone"
 * pairs in small digits, and the home button last. Both digit routines measure the string with the
 * same per-glyph widths they later step by, then centre it in a fixed-width box. resume() starts
 * the game music only if music is enabled and it is not already playing.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Game;
import com.jalvetia.pufferio.framework.Graphics;
import com.jalvetia.pufferio.framework.Input;
import com.jalvetia.pufferio.framework.Screen;

import java.util.List;

public class AchievementsScreen extends Screen {

    public HomeButton homeButton;
    public AchievementsScreen(Game game) {
        super(game);
        // The button sits at fixed screen coordinates.
        homeButton = new HomeButton(240,1610);
    }

    @Override
    public void update(float deltaTime) {

        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        // All events go to the button before the trigger is checked, so a single check per frame
        // covers the whole batch.
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            homeButton.update(event);
        }

        if (homeButton.isTriggered()) {
            homeButton.triggerOff();
            game.setScreen(new MainMenuScreen(game));
        }
    }

    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.achievementScreenBackground, 0, 0);
        displayBigScore(565,316,  Integer.toString(Settings.allTimeMedals), g );

        displayScore(530,716,  Integer.toString(Settings.allTimeWinningStreak), g );
        displayScore(530,872,  Integer.toString(Settings.allTimeStars), g );
        displayScore(530,1020,  Integer.toString(Settings.allTimeWins), g );
        displayScore(530,1181,  Integer.toString(Settings.allTimeDoubleShots), g );
        displayScore(530,1337,  Integer.toString(Settings.allTimeTripleShots), g );

        // The right column shows progress as current value, a slash glyph, then the milestone
        // target.
        displayScore(805,716,  Integer.toString(Settings.winningStreak) + "/" +  Integer.toString(Settings.winningStreakMilestone) , g );
        displayScore(805,872,  Integer.toString(Settings.stars) + "/" +   Integer.toString(Settings.starsMilestone) , g );
        displayScore(805,1020,  Integer.toString(Settings.wins) + "/" +   Integer.toString(Settings.winsMilestone) , g );
        displayScore(805,1181,Integer.toString(Settings.doubleShots) + "/" +   Integer.toString(Settings.doubleShotsMilestone) , g );
        displayScore(805,1337,Integer.toString(Settings.tripleShots) + "/" +   Integer.toString(Settings.tripleShotsMilestone) , g );


        g.drawPixmap(homeButton.getPixmap(),  (int)homeButton.getLocation().getX(), (int)homeButton.getLocation().getY());

    }

    /**
     * Draws s with the small digit images, centred in a 260-pixel-wide box that starts at startx.
     * Any character other than 0-9 or '/' adds no glyph width and draws only the 6-pixel spacer.
     */
    private void displayScore(int startx, int starty, String s, Graphics g) {
        int len = s.length();
        // The first pass adds each glyph's width plus 6 per character. For "12/40" that is
        // 7+19+25+22+21 = 94, plus 5*6 = 30, giving 124. The start then moves right by (260-124)/2
        // = 68.
        int x = 0;
        for (int i = 0; i < len; i++) {
            switch (s.charAt(i)) {
                case '1':
                    x += 7;
                    break;
                case '2':
                    x += 19;
                    break;
                case '3':
                    x += 21;
                    break;
                case '0':
                case '8':
                    x += 21;
                    break;
                case '4':
                    x += 22;
                    break;
                case '5':
                case '6':
                case '7':
                case '9':
                    x += 20;
                    break;
                case '/':
                    x += 25;
                    break;
            }
            x = x + 6;
        }
        // If the string is wider than 260 the offset is negative and the text begins left of
        // startx. The integer division drops any odd pixel.
        startx = startx + ((260 - x) / 2);
        x = startx;
        // The widths in this pass must match the measuring pass above. If one table changes
        // without the other, the text is no longer centred.
        for (int i = 0; i < len; i++) {
            switch (s.charAt(i)) {
                case '0':
                    g.drawPixmap(Assets.number0, x, starty);
                    x += 21;
                    break;
                case '1':
                    g.drawPixmap(Assets.number1, x, starty);
                    x += 7;
                    break;
                case '2':
                    g.drawPixmap(Assets.number2, x, starty);
                    x += 19;
                    break;
                case '3':
                    g.drawPixmap(Assets.number3, x, starty);
                    x += 21;
                    break;
                case '4':
                    g.drawPixmap(Assets.number4, x, starty);
                    x += 22;
                    break;
                case '5':
                    g.drawPixmap(Assets.number5, x, starty);
                    x += 20;
                    break;
                case '6':
                    g.drawPixmap(Assets.number6, x, starty);
                    x += 20;
                    break;
                case '7':
                    g.drawPixmap(Assets.number7, x, starty);
                    x += 20;
                    break;
                case '8':
                    g.drawPixmap(Assets.number8, x, starty);
                    x += 21;
                    break;
                case '9':
                    g.drawPixmap(Assets.number9, x, starty);
                    x += 20;
                    break;
                case '/':
                    g.drawPixmap(Assets.numberSlash, x, starty);
                    x += 25;
                    break;
            }
            // A spacer image follows every glyph, the last one included.
            g.drawPixmap(Assets.numberSpace, x, starty);
            x += 6;
        }
    }

    /**
     * Uses the same two-pass layout as displayScore, with large digits in a 400-pixel box and
     * 18-pixel spacers. There is no slash glyph in this set. For "7" the width is 50+18 = 68, so
     * drawing starts at startx + (400-68)/2 = startx+166.
     */
    private void displayBigScore(int startx, int starty, String s, Graphics g) {
        int len = s.length();
        int x = 0;
        for (int i = 0; i < len; i++) {
            switch (s.charAt(i)) {
                case '1':
                    x += 17;
                    break;
                case '2':
                case '3':
                    x += 51;
                    break;
                case '0':
                    x += 53;
                    break;
                case '6':
                case '9':
                    x += 51;
                    break;
                case '4':
                    x += 56;
                    break;
                case '5':
                    x += 49;
                    break;
                case '7':
                    x += 50;
                    break;
                case '8':
                    x += 52;
                    break;
            }
            x = x + 18;
        }
        startx = startx + ((400 - x) / 2);
        x = startx;
        for (int i = 0; i < len; i++) {
            switch (s.charAt(i)) {
                case '0':
                    g.drawPixmap(Assets.numberBig0, x, starty);
                    x += 53;
                    break;
                case '1':
                    g.drawPixmap(Assets.numberBig1, x, starty);
                    x += 17;
                    break;
                case '2':
                    g.drawPixmap(Assets.numberBig2, x, starty);
                    x += 51;
                    break;
                case '3':
                    g.drawPixmap(Assets.numberBig3, x, starty);
                    x += 51;
                    break;
                case '4':
                    g.drawPixmap(Assets.numberBig4, x, starty);
                    x += 56;
                    break;
                case '5':
                    g.drawPixmap(Assets.numberBig5, x, starty);
                    x += 49;
                    break;
                case '6':
                    g.drawPixmap(Assets.numberBig6, x, starty);
                    x += 51;
                    break;
                case '7':
                    g.drawPixmap(Assets.numberBig7, x, starty);
                    x += 50;
                    break;
                case '8':
                    g.drawPixmap(Assets.numberBig8, x, starty);
                    x += 52;
                    break;
                case '9':
                    g.drawPixmap(Assets.numberBig9, x, starty);
                    x += 51;
                    break;
            }
            g.drawPixmap(Assets.numberBigSpace, x, starty);
            x += 18;

        }

    }

    /**
     * Returning to this screen restarts the shared game music only when the setting allows it, and
     * never starts a second play over one already running.
     */
    @Override
    public void resume() {
        if (Settings.musicEnabled) {
            if (!Assets.gameMusic.isPlaying()) {
                Assets.gameMusic.play();

            }

        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void dispose() {

    }
}
