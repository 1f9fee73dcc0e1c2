/*
 * Checks the game's core rules one by one: how buttons react to touch events, how a GameButton
 * spends its presses, how a ball damps its velocity, how many stars the world gives and how crabs,
 * starfish and the target decide whether they are reached. Each test runs after the harness has
 * started the game, and the touch events are built by the small helper below.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Input;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules the game rests on, with the game started so that its images and sounds are there.
 */
public class RulesTest extends GameHarness {

    /**
     * The assertions compare against Assets fields by identity, so the game has to be started
     * again before every test.
     */
    @Before
    public void startGame() {
        start();
    }

    /**
     * Sets only the type and the coordinates, and leaves every other field of the event at its
     * default.
     */
    static Input.TouchEvent event(int type, int x, int y) {
        Input.TouchEvent event = new Input.TouchEvent();
        event.type = type;
        event.x = x;
        event.y = y;
        return event;
    }

    @Test
    public void buttonPressesOnDownOrDragTriggersOnUpInsideAndReleasesWhenLeft() {
        // For this button, x 101 and 698 and y 308 count as inside, while x 699 lies outside.
        Button button = new PlayButton(100, 100);
        button.update(event(Input.TouchEvent.TOUCH_DOWN, 101, 101));
        assertSame(Assets.playButtonPressed, button.getPixmap());
        // A release inside after a press sets the trigger and restores the unpressed image.
        button.update(event(Input.TouchEvent.TOUCH_UP, 698, 308));
        assertTrue(button.isTriggered());
        assertSame(Assets.playButton, button.getPixmap());

        // Clears the trigger, so the drag checks below start from an untriggered button.
        button.triggerOff();
        // A drag onto the button presses it just as a down does.
        button.update(event(Input.TouchEvent.TOUCH_DRAGGED, 400, 200));
        assertSame(Assets.playButtonPressed, button.getPixmap());
        // The far edges lie outside: dragging onto one leaves the button without a trigger.
        button.update(event(Input.TouchEvent.TOUCH_DRAGGED, 699, 200));
        button.update(event(Input.TouchEvent.TOUCH_UP, 699, 200));
        assertFalse(button.isTriggered());
        assertSame(Assets.playButton, button.getPixmap());

        // A release inside the music icon, with no down before it, is expected to switch it to the
        // blocked icon.
        Button music = new MusicIcon(0, 0);
        music.update(event(Input.TouchEvent.TOUCH_UP, 50, 50));
        assertSame(Assets.musicBlockedIcon, music.getPixmap());
    }

    @Test
    public void gameButtonRunsOutOfPresses() {
        GameButton button = new GameButton(2);
        // A second press before any release spends no press: two presses still leave 1 of the 2.
        button.pressButton();
        button.pressButton();
        assertTrue(button.isActive());
        assertEquals(1, button.remainingPress);
        button.releaseButton();
        assertFalse(button.isActive());
        button.pressButton();
        button.releaseButton();
        assertEquals(0, button.remainingPress);

        // With no presses left, a press drops the count to -1 and leaves the button neither
        // pressed nor active; later presses keep it at -1.
        button.pressButton();
        assertEquals(-1, button.remainingPress);
        assertFalse(button.isPressed() || button.isActive());
        button.pressButton();
        assertEquals(-1, button.remainingPress);
    }

    @Test
    public void ballDampsItsVelocityAndKeepsThePreviousOne() {
        Ball ball = new Ball(new Point(100, 200));
        // The previous location lies 10 to the left on the same y, so the ball moved along x only.
        ball.setPrevLocation(new Point(90, 200));
        ball.getVelocity().setVelocityX(10);
        ball.getVelocity().setVelocityY(10);
        ball.force = new Force(20, 0);
        ball.applyForce(0.1f);
        // Damped on x, where it moved; dropped on y, where it stayed.
        assertEquals(11.5f, ball.getVelocity().getVelocityX(), 1e-4);
        assertEquals(0, ball.getVelocity().getVelocityY(), 0);
        assertEquals(10, ball.getBallPrevVelocity().getVelocityX(), 0);
        assertEquals(10, ball.getBallPrevVelocity().getVelocityY(), 0);
    }

    @Test
    public void worldGivesStarsForTheShareOfPuffersInTheBottle() {
        World world = new World();
        world.numofballs = 10;
        world.gameOver = true;
        // Each pair is balls in the bottle and the stars expected out of 10 balls, for example 4
        // give 3 stars and 6 give 4.
        int[][] reachedToStars = { { 0, 0 }, { 1, 1 }, { 2, 2 }, { 3, 2 }, { 4, 3 }, { 6, 4 }, { 8, 5 }, { 9, 6 }, { 10, 7 } };
        for (int[] expected : reachedToStars) {
            for (int i = 0; i < 10; i++) {
                // Every ball is set each round, so the count never carries over from the previous
                // round.
                world.ball[i].reached = i < expected[0];
            }
            world.update(0.01f, 0, 10);
            assertEquals(expected[0] + " in the bottle", expected[1], world.numOfStars);
        }
    }

    @Test
    public void crabAngersAndStarFishCalmsAPuffer() {
        World world = new World();
        Ball ball = world.ball[0];
        Point crab = world.crabLeft.getPosition();
        // Sits 30 right and 30 down from the crab's position, inside its reach; the same previous
        // location gives the ball no motion.
        Point atCrab = new Point(crab.getX() + 30, crab.getY() + 30);
        ball.setLocation(atCrab);
        ball.setPrevLocation(atCrab);
        world.update(0.01f, 0, 10);
        assertEquals(Ball.Emotion.ANGRY, ball.emotion);
        assertEquals(45, ball.getRadius());
        // Besides angering the ball, the crab pushes it left past its own x minus 15.
        assertTrue(ball.getLocation().getX() < crab.getX() - 15);

        // Lies at the starfish's position, well inside its reach.
        Point atStarFish = new Point(540, 85);
        ball.setLocation(atStarFish);
        ball.setPrevLocation(atStarFish);
        world.update(0.01f, 0, 10);
        assertEquals(Ball.Emotion.SMILE, ball.emotion);
    }

    @Test
    public void crabStarFishAndTargetReachEndAtTheirEdges() {
        Crab crab = new Crab(Crab.Directions.LEFT, new Point(100, 100));
        // For a crab at (100, 100), the reach ends just before x 190, 90 past the crab.
        assertTrue(crab.isReached(new Ball(new Point(189.9f, 130))));
        assertFalse(crab.isReached(new Ball(new Point(190, 130))));
        StarFish starFish = new StarFish();
        // The starfish reach ends just short of 75 below its y of 85.
        assertTrue(starFish.isReached(new Ball(new Point(540, 85 + 74.9f))));
        assertFalse(starFish.isReached(new Ball(new Point(540, 85 + 75))));
        Target target = new Target(new Point(437, 500), new Point(643, 500), new Point(437, 800), new Point(643, 800));
        // Corners count as inside, while a point 0.1 beyond the left or the bottom edge does not.
        assertTrue(target.isReached(new Point(643, 800)));
        assertTrue(target.isReached(new Point(437, 500)));
        assertFalse(target.isReached(new Point(436.9f, 600)));
        assertFalse(target.isReached(new Point(540, 800.1f)));
    }
}
