/*
 * Gathers every image, music track and sound effect as public static fields, read directly as
 * Assets.name without an instance. No field is assigned in this class, so each stays null until
 * some code stores a value. Screens and game objects pick from these shared references when
 * drawing or playing sound, so a field must be filled before any code that draws or plays it runs.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Music;
import com.jalvetia.pufferio.framework.Pixmap;
import com.jalvetia.pufferio.framework.Sound;

public class Assets {
    public static Pixmap background;
    public static Pixmap loadingScreen;
    public static Pixmap instructionBackground;
    public static Pixmap instruction;
    public static Pixmap jelly1;
    public static Pixmap jelly2;
    public static Pixmap jellyBlock;
    public static Pixmap bubble;
    public static Pixmap blocked;
    /**
     * The puffer images down to sleep3 are the skins Ball.getPixMap chooses by Skin. The puffer
     * image serves both SMILE_OPEN_EYES and YAY_2. pufferBig and pufferBigClosedEyes are the two
     * ANGRY skins, shown while the ball uses its larger radius.
     */
    public static Pixmap puffer;
    public static Pixmap pufferClosedEyes;
    public static Pixmap happyPuffer;
    public static Pixmap pufferBig;
    public static Pixmap pufferBigClosedEyes;
    public static Pixmap sleep;
    public static Pixmap sleep1;
    public static Pixmap sleep2;
    public static Pixmap sleep3;
    public static Pixmap jet;
    public static Pixmap jet2;
    public static Pixmap arrow;
    /**
     * AchievementsScreen.present draws this first at the origin, beneath all its digit images and
     * the home button.
     */
    public static Pixmap achievementScreenBackground;
    public static Pixmap awesomeSpellText;
    public static Pixmap wowBuildOnItText;
    public static Pixmap youAreUnstoppableText;
    public static Pixmap youAreIncredibleText;
    public static Pixmap excellentAim7StarsText;
    public static Pixmap stayStrongText;
    public static Pixmap splendidPerformanceText;
    public static Pixmap dontGiveUpText;
    public static Pixmap butWellTriedText;
    public static Pixmap hardLuckText;
    public static Pixmap failedText;
    public static Pixmap notBadMakeItBetterText;
    public static Pixmap keepItUpText;
    public static Pixmap keepFightingText;
    public static Pixmap greatEffortText;
    public static Pixmap keepTryingText;
    public static Pixmap perfectlyDoneText;
    public static Pixmap goodTryThoughText;
    public static Pixmap youCanDoBetterText;
    public static Pixmap excellentFinishText;
    public static Pixmap wellDoneText;
    public static Pixmap youWonText;
    public static Pixmap woohooText;
    public static Pixmap hurrayText;
    public static Pixmap wayToGoText;
    public static Pixmap yahooText;
    public static Pixmap yippeeText;
    public static Pixmap yesText;
    public static Pixmap yayText1;
    public static Pixmap fireWorksBig1;
    public static Pixmap fireWorksBig2;
    public static Pixmap fireWorksBig3;
    public static Pixmap fireWorksBig4;
    public static Pixmap fireWorksBig5;
    public static Pixmap fireWorksBig6;
    public static Pixmap fireWorksBig7;
    public static Pixmap fireWorksBig8;
    public static Pixmap fireWorksBig9;
    public static Pixmap fireWorksBig10;
    public static Pixmap fireWorksBig11;
    public static Pixmap fireWorksBig12;
    public static Pixmap fireWorksBig13;
    public static Pixmap fireWorksBig14;
    public static Pixmap fireWorksSmall1;
    public static Pixmap fireWorksSmall2;
    public static Pixmap fireWorksSmall3;
    public static Pixmap fireWorksSmall4;
    public static Pixmap fireWorksSmall5;
    public static Pixmap fireWorksSmall6;
    public static Pixmap fireWorksSmall7;
    public static Pixmap fireWorksSmall8;
    public static Pixmap fireWorksSmall9;
    public static Pixmap fireWorksSmall10;
    public static Pixmap fireWorksSmall11;
    public static Pixmap fireWorksSmall12;
    public static Pixmap fireWorksSmall13;
    public static Pixmap fireWorksSmall14;


    /**
     * AchievementMessage.getPixmap returns double1 for DOUBLE, which is also its starting message,
     * and triple for TRIPLE.
     */
    public static Pixmap triple;
    public static Pixmap double1;

    public static Pixmap starBackground;
    public static Pixmap starYellow;
    public static Pixmap starGrey;

    public static Pixmap cup;
    public static Pixmap starFish;
    public static Pixmap crab1Left;
    public static Pixmap crab1Right;
    public static Pixmap crab2Left;
    public static Pixmap crab2Right;

    public static Pixmap mainMenuScreen;
    public static Pixmap newGameButton;
    public static Pixmap newGameButtonPressed;
    public static Pixmap playButton;
    public static Pixmap playButtonPressed;
    public static Pixmap pufferButton;
    public static Pixmap pufferButtonPressed;
    public static Pixmap medalIcon;
    public static Pixmap medalIconPressed;
    public static Pixmap helpIcon;
    public static Pixmap helpIconPressed;
    public static Pixmap musicIcon;
    public static Pixmap musicIconPressed;
    public static Pixmap soundIcon;
    public static Pixmap soundIconPressed;
    public static Pixmap musicBlockedIcon;
    public static Pixmap musicBlockedIconPressed;
    public static Pixmap soundBlockedIcon;
    public static Pixmap soundBlockedIconPressed;
    /**
     * Ball.getShadowPixmap returns ballShadowBig while the ball is big (radius 45) and ballShadow
     * otherwise (radius 30).
     */
    public static Pixmap ballShadow;
    public static Pixmap ballShadowBig;

    public static Pixmap home;
    public static Pixmap resumeButton;
    public static Pixmap resumeButtonPressed;
    public static Pixmap homeButton;
    public static Pixmap homeButtonPressed;

    public static Pixmap buttonHole;
    public static Pixmap button;
    public static Pixmap buttonPressed;

    public static Pixmap bottle2;
    public static Pixmap bottle3;
    public static Pixmap bottle4;
    public static Pixmap bottle5;

    /**
     * AchievementsScreen.displayScore uses this small digit set. It steps
     * 21,7,19,21,22,20,20,20,21,20 pixels for 0-9, 25 for the slash and 6 after the spacer. An
     * image of another width therefore throws the centring off unless those numbers change too.
     */
    public static Pixmap numberSpace;
    public static Pixmap number0;
    public static Pixmap number1;
    public static Pixmap number2;
    public static Pixmap number3;
    public static Pixmap number4;
    public static Pixmap number5;
    public static Pixmap number6;
    public static Pixmap number7;
    public static Pixmap number8;
    public static Pixmap number9;
    public static Pixmap numberSlash;

    /**
     * displayBigScore uses this large digit set, stepping 53,17,51,51,56,49,51,50,52,51 pixels for
     * 0-9 and 18 after numberBigSpace.
     */
    public static Pixmap numberBigSpace;
    public static Pixmap numberBig0;
    public static Pixmap numberBig1;
    public static Pixmap numberBig2;
    public static Pixmap numberBig3;
    public static Pixmap numberBig4;
    public static Pixmap numberBig5;
    public static Pixmap numberBig6;
    public static Pixmap numberBig7;
    public static Pixmap numberBig8;
    public static Pixmap numberBig9;

    public static Pixmap backgroundSmiley;

    public static Pixmap infoIcon;
    public static Pixmap infoIconPressed;
    public static Pixmap infoScreen;
    public static Pixmap helpScreen;
    public static Pixmap gameTitle;
    /**
     * AchievementsScreen.resume checks isPlaying on gameMusic and calls play only when
     * Settings.musicEnabled is set and the track is not already playing.
     */
    public static Music gameMusic;
    public static Music fireWorksSound;
    public static Sound yay;
    public static Sound yahoo;
    public static Sound yes;
    public static Sound woohoo;
    public static Sound yippee;
    public static Sound hurray;
    public static Sound win;
    public static Sound lose;
    public static Sound bubbleSound;
    public static Sound starSound;
    public static Sound buttonRelease;
    /**
     * Ball.setEmotion plays ouch when the mood becomes ANGRY and deflate when it changes from
     * ANGRY to SMILE, both through play(1, 0).
     */
    public static Sound ouch;
    public static Sound deflate;
    public static Sound success;
    public static Pixmap sadPuffer;
}
