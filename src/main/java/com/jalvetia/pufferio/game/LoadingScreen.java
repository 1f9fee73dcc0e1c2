/*
 * Loads every image, sound and music track the game uses into the static fields of Assets, using
 * the Graphics and Audio objects that the Game supplies. Once everything is assigned, update reads
 * the saved settings, starts the looping background music if the settings allow it, and swaps the
 * active screen for a new MainMenuScreen. Because that MainMenuScreen is built only after every
 * Assets field has been set, later screens can use those fields without loading anything
 * themselves. Meanwhile present draws a single splash image over the whole screen.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Game;
import com.jalvetia.pufferio.framework.Graphics;
import com.jalvetia.pufferio.framework.Graphics.PixmapFormat;
import com.jalvetia.pufferio.framework.Screen;

/**
 * Screen whose only job is to fill Assets and Settings, then hand control to the main menu; it
 * keeps no state of its own beyond the game reference held by Screen.
 */
public class LoadingScreen extends Screen {
    /**
     * Passes the game to Screen, which keeps it as the game field that update and present use for
     * graphics, audio, file access and switching screens.
     */
    public LoadingScreen(Game game) {
        super(game);
    }

    /**
     * Does all loading in one synchronous pass with no progress tracking, so the frame that runs
     * it blocks until every file is decoded; deltaTime is ignored.
     */
    @Override
    public void update(float deltaTime) {
        // One Graphics handle is reused for every pixmap; each newPixmap call reads the named file
        // and stores the result straight into a static Assets field.
        Graphics g = game.getGraphics();
        // The images from here through buttonPressed are loaded as RGB565, a 16-bit format with no
        // alpha channel, so any transparent pixels in these files are lost and they draw as solid
        // rectangles.
        Assets.background = g.newPixmap("background.png", PixmapFormat.RGB565);
        Assets.instruction = g.newPixmap("instruction.png", PixmapFormat.RGB565);
        Assets.instructionBackground = g.newPixmap("instructionBackground.png", PixmapFormat.RGB565);
        Assets.achievementScreenBackground = g.newPixmap("achievementScreenBackground.png", PixmapFormat.RGB565);
        Assets.arrow = g.newPixmap("arrow.png", PixmapFormat.RGB565);
        // Fourteen numbered big firework images follow, then fourteen small ones, each stored in
        // its own field rather than an array, so adding a frame means adding a field in Assets and
        // a line here.
        Assets.fireWorksBig1 = g.newPixmap("fireWorksBig1.png", PixmapFormat.RGB565);
        Assets.fireWorksBig2 = g.newPixmap("fireWorksBig2.png", PixmapFormat.RGB565);
        Assets.fireWorksBig3 = g.newPixmap("fireWorksBig3.png", PixmapFormat.RGB565);
        Assets.fireWorksBig4 = g.newPixmap("fireWorksBig4.png", PixmapFormat.RGB565);
        Assets.fireWorksBig5 = g.newPixmap("fireWorksBig5.png", PixmapFormat.RGB565);
        Assets.fireWorksBig6 = g.newPixmap("fireWorksBig6.png", PixmapFormat.RGB565);
        Assets.fireWorksBig7 = g.newPixmap("fireWorksBig7.png", PixmapFormat.RGB565);
        Assets.fireWorksBig8 = g.newPixmap("fireWorksBig8.png", PixmapFormat.RGB565);
        Assets.fireWorksBig9 = g.newPixmap("fireWorksBig9.png", PixmapFormat.RGB565);
        Assets.fireWorksBig10 = g.newPixmap("fireWorksBig10.png", PixmapFormat.RGB565);
        Assets.fireWorksBig11 = g.newPixmap("fireWorksBig11.png", PixmapFormat.RGB565);
        Assets.fireWorksBig12 = g.newPixmap("fireWorksBig12.png", PixmapFormat.RGB565);
        Assets.fireWorksBig13 = g.newPixmap("fireWorksBig13.png", PixmapFormat.RGB565);
        Assets.fireWorksBig14 = g.newPixmap("fireWorksBig14.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall1 = g.newPixmap("fireWorksSmall1.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall2 = g.newPixmap("fireWorksSmall2.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall3 = g.newPixmap("fireWorksSmall3.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall4 = g.newPixmap("fireWorksSmall4.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall5 = g.newPixmap("fireWorksSmall5.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall6 = g.newPixmap("fireWorksSmall6.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall7 = g.newPixmap("fireWorksSmall7.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall8 = g.newPixmap("fireWorksSmall8.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall9 = g.newPixmap("fireWorksSmall9.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall10 = g.newPixmap("fireWorksSmall10.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall11 = g.newPixmap("fireWorksSmall11.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall12 = g.newPixmap("fireWorksSmall12.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall13 = g.newPixmap("fireWorksSmall13.png", PixmapFormat.RGB565);
        Assets.fireWorksSmall14 = g.newPixmap("fireWorksSmall14.png", PixmapFormat.RGB565);
        Assets.jet = g.newPixmap("jet.png", PixmapFormat.RGB565);
        // The text banners from here to perfectlyDoneText are separate images, one per message,
        // all loaded the same way as the backgrounds.
        Assets.youWonText = g.newPixmap("youWonText.png", PixmapFormat.RGB565);
        Assets.hardLuckText = g.newPixmap("hardLuckText.png", PixmapFormat.RGB565);
        Assets.youCanDoBetterText = g.newPixmap("youCanDoBetterText.png", PixmapFormat.RGB565);
        Assets.keepTryingText = g.newPixmap("keepTryingText.png", PixmapFormat.RGB565);
        Assets.dontGiveUpText = g.newPixmap("dontGiveUpText.png", PixmapFormat.RGB565);
        Assets.keepFightingText = g.newPixmap("keepFightingText.png", PixmapFormat.RGB565);
        Assets.stayStrongText = g.newPixmap("stayStrongText.png", PixmapFormat.RGB565);
        Assets.notBadMakeItBetterText = g.newPixmap("notBadMakeItBetterText.png", PixmapFormat.RGB565);
        Assets.butWellTriedText = g.newPixmap("butWellTriedText.png", PixmapFormat.RGB565);
        Assets.goodTryThoughText = g.newPixmap("goodTryThoughText.png", PixmapFormat.RGB565);
        Assets.excellentAim7StarsText = g.newPixmap("excellentAim7StarsText.png", PixmapFormat.RGB565);
        Assets.wowBuildOnItText = g.newPixmap("wowBuildOnItText.png", PixmapFormat.RGB565);
        Assets.youAreIncredibleText = g.newPixmap("youAreIncredibleText.png", PixmapFormat.RGB565);
        Assets.excellentFinishText = g.newPixmap("excellentFinishText.png", PixmapFormat.RGB565);
        Assets.youAreUnstoppableText = g.newPixmap("youAreUnstoppableText.png", PixmapFormat.RGB565);
        Assets.awesomeSpellText = g.newPixmap("awesomeSpellText.png", PixmapFormat.RGB565);
        Assets.splendidPerformanceText = g.newPixmap("splendidPerformanceText.png", PixmapFormat.RGB565);
        Assets.wellDoneText = g.newPixmap("wellDoneText.png", PixmapFormat.RGB565);
        Assets.wayToGoText = g.newPixmap("wayToGoText.png", PixmapFormat.RGB565);
        Assets.greatEffortText = g.newPixmap("greatEffortText.png", PixmapFormat.RGB565);
        Assets.keepItUpText = g.newPixmap("keepItUpText.png", PixmapFormat.RGB565);
        Assets.perfectlyDoneText = g.newPixmap("perfectlyDoneText.png", PixmapFormat.RGB565);
        Assets.failedText = g.newPixmap("failedText.png", PixmapFormat.RGB565);
        Assets.sadPuffer = g.newPixmap("sadPuffer.png", PixmapFormat.RGB565);
        Assets.ballShadow = g.newPixmap("ballShadow.png", PixmapFormat.RGB565);
        Assets.ballShadowBig = g.newPixmap("ballShadowBig.png", PixmapFormat.RGB565);
        Assets.starBackground = g.newPixmap("starBackground.png", PixmapFormat.RGB565);
        Assets.yayText1 = g.newPixmap("yayText1.png", PixmapFormat.RGB565);
        Assets.hurrayText = g.newPixmap("hurrayText.png", PixmapFormat.RGB565);
        Assets.yippeeText = g.newPixmap("yippeeText.png", PixmapFormat.RGB565);
        Assets.yesText = g.newPixmap("yesText.png", PixmapFormat.RGB565);
        Assets.yahooText = g.newPixmap("yahooText.png", PixmapFormat.RGB565);
        Assets.woohooText = g.newPixmap("woohooText.png", PixmapFormat.RGB565);
        Assets.jet2 = g.newPixmap("jet2.png", PixmapFormat.RGB565);
        Assets.home = g.newPixmap("home.png", PixmapFormat.RGB565);
        Assets.bubble = g.newPixmap("bubble.png", PixmapFormat.RGB565);
        Assets.starGrey = g.newPixmap("starGrey.png", PixmapFormat.RGB565);
        Assets.starYellow = g.newPixmap("starYellow.png", PixmapFormat.RGB565);
        Assets.cup = g.newPixmap("cup.png", PixmapFormat.RGB565);
        Assets.medalIcon = g.newPixmap("medalIcon.png", PixmapFormat.RGB565);
        Assets.infoIcon = g.newPixmap("infoIcon.png", PixmapFormat.RGB565);
        Assets.infoIconPressed = g.newPixmap("infoIconPressed.png", PixmapFormat.RGB565);
        Assets.helpIcon = g.newPixmap("helpIcon.png", PixmapFormat.RGB565);
        Assets.helpIconPressed = g.newPixmap("helpIconPressed.png", PixmapFormat.RGB565);
        Assets.medalIconPressed = g.newPixmap("medalIconPressed.png", PixmapFormat.RGB565);
        Assets.musicIcon = g.newPixmap("musicIcon.png", PixmapFormat.RGB565);
        Assets.musicIconPressed = g.newPixmap("musicIconPressed.png", PixmapFormat.RGB565);
        Assets.musicBlockedIcon = g.newPixmap("musicBlockedIcon.png", PixmapFormat.RGB565);
        Assets.musicBlockedIconPressed = g.newPixmap("musicBlockedIconPressed.png", PixmapFormat.RGB565);
        Assets.soundIcon = g.newPixmap("soundIcon.png", PixmapFormat.RGB565);
        Assets.soundIconPressed = g.newPixmap("soundIconPressed.png", PixmapFormat.RGB565);
        Assets.soundBlockedIcon = g.newPixmap("soundBlockedIcon.png", PixmapFormat.RGB565);
        Assets.soundBlockedIconPressed = g.newPixmap("soundBlockedIconPressed.png", PixmapFormat.RGB565);
        // These two lines assign medalIcon and medalIconPressed again from the same files loaded a
        // few lines above, so the field ends up holding the pixmap from this second call.
        Assets.medalIcon = g.newPixmap("medalIcon.png", PixmapFormat.RGB565);
        Assets.medalIconPressed = g.newPixmap("medalIconPressed.png", PixmapFormat.RGB565);
        Assets.blocked = g.newPixmap("blocked.png", PixmapFormat.RGB565);
        Assets.starFish = g.newPixmap("starFish.png", PixmapFormat.RGB565);
        Assets.jelly1 = g.newPixmap("jelly1.png", PixmapFormat.RGB565);
        Assets.jelly2 = g.newPixmap("jelly2.png", PixmapFormat.RGB565);
        Assets.jellyBlock = g.newPixmap("jellyBlock.png", PixmapFormat.RGB565);
        Assets.crab1Right = g.newPixmap("crab1Right.png", PixmapFormat.RGB565);
        Assets.crab1Left = g.newPixmap("crab1Left.png", PixmapFormat.RGB565);
        Assets.crab2Right = g.newPixmap("crab2Right.png", PixmapFormat.RGB565);
        Assets.crab2Left = g.newPixmap("crab2Left.png", PixmapFormat.RGB565);
        // File names are case sensitive in general, so MainMenuScreen.png and PlayButton.png must
        // keep their capital first letter to match the files they name.
        Assets.mainMenuScreen = g.newPixmap("MainMenuScreen.png", PixmapFormat.RGB565);
        Assets.backgroundSmiley = g.newPixmap("backgroundSmiley.png", PixmapFormat.RGB565);
        Assets.helpScreen = g.newPixmap("helpScreen.png", PixmapFormat.RGB565);
        Assets.infoScreen = g.newPixmap("infoScreen.png", PixmapFormat.RGB565);
        Assets.pufferButton = g.newPixmap("pufferButton.png", PixmapFormat.RGB565);
        Assets.homeButton = g.newPixmap("homeButton.png", PixmapFormat.RGB565);
        Assets.homeButtonPressed = g.newPixmap("homeButtonPressed.png", PixmapFormat.RGB565);
        Assets.pufferButtonPressed = g.newPixmap("pufferButtonPressed.png", PixmapFormat.RGB565);
        Assets.playButton = g.newPixmap("PlayButton.png", PixmapFormat.RGB565);
        Assets.playButtonPressed = g.newPixmap("playButtonPressed.png", PixmapFormat.RGB565);
        Assets.gameTitle = g.newPixmap("gameTitle.png", PixmapFormat.RGB565);
        Assets.resumeButton = g.newPixmap("resumeButton.png", PixmapFormat.RGB565);
        Assets.resumeButtonPressed = g.newPixmap("resumeButtonPressed.png", PixmapFormat.RGB565);
        Assets.newGameButton = g.newPixmap("newGameButton.png", PixmapFormat.RGB565);
        Assets.newGameButtonPressed = g.newPixmap("newGameButtonPressed.png", PixmapFormat.RGB565);
        Assets.button = g.newPixmap("button.png", PixmapFormat.RGB565);
        Assets.buttonHole = g.newPixmap("buttonHole.png", PixmapFormat.RGB565);
        Assets.buttonPressed = g.newPixmap("buttonPressed.png", PixmapFormat.RGB565);
        // From here on images load as ARGB4444, which spends 4 bits on alpha, so these sprites
        // keep their transparent edges at the cost of fewer colour levels than RGB565.
        Assets.puffer = g.newPixmap("puffer.png", PixmapFormat.ARGB4444);
        Assets.pufferBig = g.newPixmap("pufferBig.png", PixmapFormat.ARGB4444);
        Assets.pufferBigClosedEyes = g.newPixmap("pufferBigClosedEyes.png", PixmapFormat.ARGB4444);
        // The field is named double1 while the file is double.png; a field cannot be called double
        // because that word is a Java keyword.
        Assets.double1 = g.newPixmap("double.png", PixmapFormat.ARGB4444);
        Assets.triple = g.newPixmap("triple.png", PixmapFormat.ARGB4444);
        Assets.bottle2 = g.newPixmap("bottle2.png", PixmapFormat.ARGB4444);
        Assets.bottle3 = g.newPixmap("bottle3.png", PixmapFormat.ARGB4444);
        Assets.bottle4 = g.newPixmap("bottle4.png", PixmapFormat.ARGB4444);
        Assets.bottle5 = g.newPixmap("bottle5.png", PixmapFormat.ARGB4444);
        // Digits 0 to 9 plus slash and space come in a small set here and a big set below, each
        // glyph as its own pixmap.
        Assets.number1 = g.newPixmap("number1.png", PixmapFormat.ARGB4444);
        Assets.number2 = g.newPixmap("number2.png", PixmapFormat.ARGB4444);
        Assets.number3 = g.newPixmap("number3.png", PixmapFormat.ARGB4444);
        Assets.number4 = g.newPixmap("number4.png", PixmapFormat.ARGB4444);
        Assets.number5 = g.newPixmap("number5.png", PixmapFormat.ARGB4444);
        Assets.number6 = g.newPixmap("number6.png", PixmapFormat.ARGB4444);
        Assets.number7 = g.newPixmap("number7.png", PixmapFormat.ARGB4444);
        Assets.number8 = g.newPixmap("number8.png", PixmapFormat.ARGB4444);
        Assets.number9 = g.newPixmap("number9.png", PixmapFormat.ARGB4444);
        Assets.number0 = g.newPixmap("number0.png", PixmapFormat.ARGB4444);
        Assets.numberSlash = g.newPixmap("numberSlash.png", PixmapFormat.ARGB4444);
        Assets.numberSpace = g.newPixmap("numberSpace.png", PixmapFormat.ARGB4444);
        Assets.numberBig1 = g.newPixmap("numberBig1.png", PixmapFormat.ARGB4444);
        Assets.numberBig2 = g.newPixmap("numberBig2.png", PixmapFormat.ARGB4444);
        Assets.numberBig3 = g.newPixmap("numberBig3.png", PixmapFormat.ARGB4444);
        Assets.numberBig4 = g.newPixmap("numberBig4.png", PixmapFormat.ARGB4444);
        Assets.numberBig5 = g.newPixmap("numberBig5.png", PixmapFormat.ARGB4444);
        Assets.numberBig6 = g.newPixmap("numberBig6.png", PixmapFormat.ARGB4444);
        Assets.numberBig7 = g.newPixmap("numberBig7.png", PixmapFormat.ARGB4444);
        Assets.numberBig8 = g.newPixmap("numberBig8.png", PixmapFormat.ARGB4444);
        Assets.numberBig9 = g.newPixmap("numberBig9.png", PixmapFormat.ARGB4444);
        Assets.numberBig0 = g.newPixmap("numberBig0.png", PixmapFormat.ARGB4444);
        Assets.numberBigSpace = g.newPixmap("numberBigSpace.png", PixmapFormat.ARGB4444);
        Assets.pufferClosedEyes = g.newPixmap("pufferClosedEyes.png", PixmapFormat.ARGB4444);
        Assets.sleep = g.newPixmap("sleep.png", PixmapFormat.ARGB4444);
        Assets.sleep3 = g.newPixmap("sleep3.png", PixmapFormat.ARGB4444);
        Assets.sleep2 = g.newPixmap("sleep2.png", PixmapFormat.ARGB4444);
        Assets.sleep1 = g.newPixmap("sleep1.png", PixmapFormat.ARGB4444);
        Assets.happyPuffer = g.newPixmap("happyPuffer.png", PixmapFormat.ARGB4444);
        // Short effects are made with newSound, while the two long tracks below use newMusic,
        // which gives a handle that can loop and have its volume set.
        Assets.ouch = game.getAudio().newSound("ouch.ogg");
        Assets.starSound = game.getAudio().newSound("starSound.ogg");
        // The game music is set to loop and given a volume here, before anything plays it, so the
        // play call further down needs no extra setup.
        Assets.gameMusic = game.getAudio().newMusic("gameMusic.ogg");
        Assets.gameMusic.setLooping(true);
        Assets.gameMusic.setVolume(10);
        // The fireworks sound gets the same looping and volume settings as the game music but is
        // not started here.
        Assets.fireWorksSound = game.getAudio().newMusic("fireWorksSound.ogg");
        Assets.fireWorksSound.setLooping(true);
        Assets.fireWorksSound.setVolume(10);
        Assets.buttonRelease = game.getAudio().newSound("buttonRelease.ogg");
        Assets.bubbleSound = game.getAudio().newSound("bubbleSound.ogg");
        Assets.win = game.getAudio().newSound("win.ogg");
        Assets.lose = game.getAudio().newSound("lose.ogg");
        Assets.yay = game.getAudio().newSound("yay.ogg");
        Assets.hurray = game.getAudio().newSound("hurray.ogg");
        Assets.yippee = game.getAudio().newSound("yippee.ogg");
        Assets.yes = game.getAudio().newSound("yes.ogg");
        Assets.yahoo = game.getAudio().newSound("yahoo.ogg");
        Assets.woohoo = game.getAudio().newSound("woohoo.ogg");
        Assets.success = game.getAudio().newSound("success.ogg");
        Assets.deflate = game.getAudio().newSound("deflate.ogg");
        // Settings are loaded after all assets exist, so the music flag read next reflects what
        // was saved in the file rather than a default.
        Settings.load(game.getFileIO());
        // Music starts only when the loaded flag allows it; gameMusic was assigned above, so
        // calling play here cannot hit an unset field.
        if(Settings.musicEnabled){
            Assets.gameMusic.play();
        }
        // Replacing the screen is the last step, so the main menu is only created once all Assets
        // fields and Settings are filled.
        game.setScreen(new MainMenuScreen(game));
    }

    /**
     * Draws the splash image at the top-left corner; deltaTime is ignored.
     */
    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        // The splash image is decoded from file again on every call to present and the new pixmap
        // replaces the one held in Assets.loadingScreen.
        Assets.loadingScreen = g.newPixmap("loadingScreen.png", PixmapFormat.RGB565);
        // Drawn at 0,0 with no scaling, so the image covers the screen only if its size matches
        // the drawing surface.
        g.drawPixmap(Assets.loadingScreen,0,0);
    }

    /**
     * Nothing needs saving on pause, since this screen holds no progress and its loaded assets
     * live in the static Assets fields.
     */
    @Override
    public void pause() {

    }

    /**
     * Nothing to restore on resume; if the screen is still active, the next update simply runs the
     * whole load again.
     */
    @Override
    public void resume() {

    }

    /**
     * The assets are left loaded because later screens keep using them through Assets after this
     * screen is replaced.
     */
    @Override
    public void dispose() {

    }
}
