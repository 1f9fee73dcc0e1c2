/*
 * Runs the main menu: it builds the buttons and icons at fixed positions, passes each frame's
 * touch events to all of them, then acts on whichever is triggered. Play, medal, help and info
 * switch to another screen. Sound and music flip the matching Settings flag and save it, and music
 * also starts or pauses the shared game music. present paints the background, a grid of smiley
 * tiles scrolled by MovingSmileyAnimation, every control, and the title on top.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Game;
import com.jalvetia.pufferio.framework.Graphics;
import com.jalvetia.pufferio.framework.Input;
import com.jalvetia.pufferio.framework.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {
    private PlayButton playButton;
    private PufferButton pufferButton;
    private MedalIcon medalIcon;
    private MusicIcon musicIcon;
    private SoundIcon soundIcon;
    private HelpIcon helpIcon;
    private InfoIcon infoIcon;
    private MovingSmileyAnimation movingSmileyAnimation;
    @Override
    public void resume() {
        if (Settings.musicEnabled) {
            if (!Assets.gameMusic.isPlaying()) {
                Assets.gameMusic.play();
            }
        }
    }

    public MainMenuScreen(Game game) {
        super(game);
        playButton = new PlayButton(240, 1610);
        pufferButton = new PufferButton(20 + 170, 155 + 300);
        // The four icons share y 1277 and start 258 px apart in x; each is 210 wide, which leaves
        // 48 px gaps matching the 48 px left margin.
        medalIcon = new MedalIcon(48, 1277);
        musicIcon = new MusicIcon(306, 1277);
        soundIcon = new SoundIcon(564, 1277);
        helpIcon = new HelpIcon(822, 1277);
        infoIcon = new InfoIcon(930, 30);
        movingSmileyAnimation = new MovingSmileyAnimation();

        // Makes the icons' look match the saved settings before the first frame is drawn.
        if (!Settings.soundEnabled) {
            soundIcon.switchOff();
        }
        if (!Settings.musicEnabled) {
            musicIcon.switchOff();
        } else {
            Assets.gameMusic.play();
        }
    }

    @Override
    public void update(float deltaTime) {
        Input input = game.getInput();
        List<Input.TouchEvent> events = input.getTouchEvents();
        int len = events.size();

        // Every control sees every touch of the frame before any trigger is checked, so more than
        // one control can be triggered in the same frame.
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = events.get(i);
            playButton.update(event);
            pufferButton.update(event);

            medalIcon.update(event);
            musicIcon.update(event);
            soundIcon.update(event);
            helpIcon.update(event);

            infoIcon.update(event);
        }

        /*
         * Check for the triggered event
         * If any of the button is pressed
         */

        if (playButton.isTriggered()) {
            // Each screen change returns at once, so later triggers and the smiley animation are
            // not handled on the menu being left.
            game.setScreen(new GameScreen(game));
            return;
        } else if (medalIcon.isTriggered()) {
            game.setScreen(new AchievementsScreen(game));
            return;
        } else if (soundIcon.isTriggered()) {
            // The flag is saved right after it flips, so the choice survives a restart.
            Settings.soundEnabled = Settings.soundEnabled ? false : true;
            Settings.save(game.getFileIO());
            soundIcon.triggerOff();
        }

        if (musicIcon.isTriggered()) {
            Settings.musicEnabled = Settings.musicEnabled ? false : true;
            Settings.save(game.getFileIO());
            // Music follows the new setting straight away rather than on the next screen.
            if(Settings.musicEnabled) {
                Assets.gameMusic.play();
            } else {
                Assets.gameMusic.pause();
            }
            musicIcon.triggerOff();
        }

        if (helpIcon.isTriggered()) {
            helpIcon.triggerOff();
            game.setScreen(new HelpScreen(game));
            return;
        }

        if(infoIcon.isTriggered()) {
            infoIcon.triggerOff();
            game.setScreen(new InfoScreen(game));
            return;
        }

        // The animation advances only while the menu stays on screen.
        movingSmileyAnimation.update(deltaTime);
    }

    @Override
    public void present(float deltaTime) {
        Graphics graphics = game.getGraphics();

        graphics.drawPixmap(Assets.mainMenuScreen, 0, 0);
        // Tiles sit on a 100 px grid, with rows starting at the animation's offset, which runs
        // from 0 down to -98. For example, an offset of -40 gives rows at -40, 60, …, 1960, so the
        // top row is partly off screen and the grid looks as if it is scrolling up.
        for(int x = 0; x < 1080; x += 100) {
            for (int y = movingSmileyAnimation.getyDistance(); y < 2020; y += 100) {
                graphics.drawPixmap(Assets.backgroundSmiley, x, y);
            }

        }
        graphics.drawPixmap(pufferButton.getPixmap(),(int)pufferButton
                .getLocation().getX(), (int)pufferButton.getLocation().getY());
        graphics.drawPixmap(playButton.getPixmap(),(int)playButton.getLocation()
                .getX(), (int)playButton.getLocation().getY());
        graphics.drawPixmap(medalIcon.getPixmap(),(int)medalIcon.getLocation()
                .getX(), (int)medalIcon.getLocation().getY());
        graphics.drawPixmap(musicIcon.getPixmap(), (int)musicIcon.getLocation()
                .getX(), (int)musicIcon.getLocation().getY());
        graphics.drawPixmap(soundIcon.getPixmap(), (int)soundIcon.getLocation()
                .getX(), (int)soundIcon.getLocation().getY());
        graphics.drawPixmap(helpIcon.getPixmap(), (int)helpIcon.getLocation()
                .getX(), (int)helpIcon.getLocation().getY());
        graphics.drawPixmap(infoIcon.getPixmap(), (int)infoIcon.getLocation()
                .getX(), (int)infoIcon.getLocation().getY());
        // The title is drawn last so it appears over both the tiles and the controls.
        graphics.drawPixmap(Assets.gameTitle, 0, 100);
    }

    @Override
    public void pause() {
        // Do nothing
    }

    @Override
    public void dispose() {
        // Do nothing
    }

}
