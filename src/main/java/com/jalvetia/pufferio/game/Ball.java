/*
 * Models the puffer ball's motion and mood. advance moves it by velocity times dt and shifts the
 * old location into prevLocation and that into prevLocationBK, so getBallPath spans the last move.
 * applyForce decides per axis whether to keep the damped old velocity by checking whether that
 * move changed the coordinate, then adds force times dt. force and penaltyForce start null and
 * must be set before their apply methods run. setEmotion sets size, skin and timer and plays
 * sounds; updateEmotions then cycles skins as the timer grows.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

import java.util.Random;

public class Ball  {
    private Point location;
    private Point prevLocation;
    private Point prevLocationBK;
    private VelocityVector ballVelocity;
    private VelocityVector ballPrevVelocity;
    public Force force;
    public Force penaltyForce;
    public float distanceFromCenter;
    public Skin skin = Skin.SMILE_OPEN_EYES;
    public Emotion emotion = Emotion.SMILE;
    public float emotionTime = 0;
    private boolean big;
    /**
     * This random source is used only to give the SLEEP and SMILE timers a random start.
     */
    Random random = new Random();
    public boolean xPlus = true;
    public boolean xMinus = true;
    public boolean yPlus = true;
    public boolean yMinus = true;
    public boolean reached = false;
    public Ball(Point currentLocation) {
        this.location = currentLocation;
        // prevLocation starts as the same object as location. The first applyForce therefore sees
        // no movement on either axis and drops the existing velocity before adding force.
        // prevLocationBK stays null until the first advance.
        prevLocation = location;
        ballVelocity = new VelocityVector();
        ballPrevVelocity = new VelocityVector();
        big = false;
    }

    enum Skin {
        SMILE_OPEN_EYES, SMILE_CLOSED_EYES, SLEEP_1, SLEEP_2, SLEEP_3, SLEEP_4, YAY_1, YAY_2, ANGRY_1, ANGRY_2
    }

    enum Emotion {
        SMILE, SLEEP, CELEBRATE, CRY, ANGRY
    }


    public VelocityVector getVelocity() {
        return ballVelocity;
    }

    public void setBallVelocity(VelocityVector velocity) {
        this.ballVelocity = velocity;
    }

    public Point getLocation() {
        return location;
    }

    public Line getBallPath() {
        return new Line(location, prevLocation);
    }

    public Point getPrevLocation() {
        return prevLocation;
    }
    public Point getPrevLocationBK() {
        return prevLocationBK;
    }

    public VelocityVector getBallPrevVelocity() {
        return ballPrevVelocity;
    }

    public VelocityVector getBallVelocity() {
        return ballVelocity;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setPrevLocation(Point prevLocation) {
        this.prevLocation = prevLocation;
    }

    /**
     * Edits the current Point in place. Right after construction prevLocation is that same object,
     * so it moves too.
     */
    public void changeX(float x) {
        location.setX(x);
    }

    public void changeY(float y) {
        location.setY(y);
    }


    /**
     * Uses a single Euler step. From (100,200) with velocity (50,-20) and dt 0.1 the ball moves to
     * (105,198). A new Point is created so the objects now held as prevLocation and prevLocationBK
     * keep their values.
     */
    public void advance(float dt) {
        float x = getLocation().getX() + ballVelocity.getVelocityX() * dt;
        float y = getLocation().getY() + ballVelocity.getVelocityY() * dt;

         prevLocationBK= prevLocation;
        prevLocation = location;

        location = new Point(x, y);
    }

    /**
     * On each axis the old velocity is kept at 95% only if the last move changed that coordinate,
     * and dropped otherwise. Force times dt is then added. Results strictly between -1 and 1 snap
     * to 0 so the ball comes to rest. Example: vx 10 after a move, forceX -20, dt 0.5 gives 9.5 -
     * 10 = -0.5, which becomes 0.
     */
    public void applyForce(float dt) {
        float forceX = force.getForceX();
        float forceY = force.getForceY();

        //apply damping
        float dampedVelocityX = 0;
        if (getLocation().getX() != getPrevLocation().getX()) {
            dampedVelocityX = ballVelocity.getVelocityX() * 0.95f;
        }
        float dampedVelocityY = 0;
        if (getLocation().getY() != getPrevLocation().getY()) {
            dampedVelocityY = ballVelocity.getVelocityY() * 0.95f;
        }

        float newVelocityX = dampedVelocityX + (forceX * dt);
        float newVelocityY = dampedVelocityY + (forceY * dt);
        // The velocity from before this step is recorded by value into the separate
        // ballPrevVelocity object.
        ballPrevVelocity.setVelocityX(ballVelocity.getVelocityX());
        ballPrevVelocity.setVelocityY(ballVelocity.getVelocityY());

        if (newVelocityX > -1 && newVelocityX < 1) {
            newVelocityX = 0;
        }
        if (newVelocityY > -1 && newVelocityY < 1) {
            newVelocityY = 0;
        }
        ballVelocity.setVelocityX(newVelocityX);
        ballVelocity.setVelocityY(newVelocityY);

    }
    /**
     * Shifts location by the penalty components alone, ignoring dt, and leaves prevLocation as it
     * was. getBallPath and the next applyForce movement check therefore compare against the point
     * from before this jump.
     */
    public void applyPenaltyForce(float dt) {
        float forceX = penaltyForce.getForceX();
        float forceY = penaltyForce.getForceY();
        // the penalty is applied as a fixed displacement, independent of dt
        float x = getLocation().getX() + forceX;
        float y = getLocation().getY() + forceY;

        location = new Point(x, y);

    }
    /**
     * The radius is 45 while big, which only the ANGRY mood sets, and 30 otherwise.
     */
    public int getRadius() {
        if (big) {
            return 45;
        }
        return 30;
    }

    public Pixmap getShadowPixmap() {
        if (big) {
            return Assets.ballShadowBig;
        }
        return Assets.ballShadow;
    }
   public Pixmap getPixMap() {
       Pixmap pixmap = Assets.puffer;
       switch (skin) {
            case SMILE_OPEN_EYES:
                pixmap = Assets.puffer;
                break;
           case SMILE_CLOSED_EYES:
               pixmap = Assets.pufferClosedEyes;
               break;
            case SLEEP_1:
                pixmap = Assets.sleep;
                break;
            case SLEEP_2:
                pixmap = Assets.sleep1;
                break;
            case SLEEP_3:
                pixmap = Assets.sleep2;
                break;
            case SLEEP_4:
                pixmap = Assets.sleep3;
                break;
            case YAY_1:
                pixmap = Assets.happyPuffer;
                break;
           case YAY_2:
               pixmap = Assets.puffer;
               break;
           case ANGRY_1:
               pixmap = Assets.pufferBig;
               break;
           case ANGRY_2:
               pixmap = Assets.pufferBigClosedEyes;
               break;
       }
        return pixmap;
    }

    /**
     * Asking for the current mood returns early, so its timer is not reset and no sound replays.
     * CRY has no case, so only the mood field changes while size, skin and timer keep their old
     * values.
     */
    public void setEmotion(Emotion emotion) {
        if (emotion == this.emotion) {
            return;
        }

        switch (emotion) {
            case ANGRY:
                big = true;
                emotionTime = 0;
                this.skin = Skin.ANGRY_1;
                Assets.ouch.play(1, 0);
                break;
            case CELEBRATE:
                big = false;
                emotionTime = 0;
                this.skin = Skin.YAY_1;
                break;
            case SLEEP:
                big = false;
                // The random start staggers the first skin change. A SMILE timer starting at 3,
                // for example, closes the eyes after 1 more unit instead of 4.
                emotionTime = random.nextFloat() * 0.6f;
                this.skin = Skin.SLEEP_1;
                break;
            case SMILE:
                big = false;
               emotionTime = random.nextFloat() * 4f;
                this.skin = Skin.SMILE_OPEN_EYES;
                // This is read before this.emotion is overwritten below, so it still holds the
                // previous mood.
                if (this.emotion == Emotion.ANGRY) {
                    Assets.deflate.play(1, 0);
                }
                break;
        }
        this.emotion = emotion;
    }

    /**
     * ANGRY and SMILE blink by holding the open skin until the timer reaches 4 and the closed skin
     * until it reaches 0.3. CELEBRATE toggles its two skins and SLEEP steps through four skins
     * each time the timer passes 0.6, while CRY changes nothing. Each switch sets the timer to 0,
     * so any time past the threshold is lost.
     */
    public void updateEmotions(float deltaTime) {
        emotionTime = emotionTime + deltaTime;
        switch (emotion) {
            case ANGRY:
                if (skin == Skin.ANGRY_1 && emotionTime >= 4) {
                    skin = Skin.ANGRY_2;
                    emotionTime = 0;
                }
                // If the branch above just fired, the timer is 0 here, so the eyes cannot reopen
                // in the same call.
                if (skin == Skin.ANGRY_2 && emotionTime >= 0.3) {
                    skin = Skin.ANGRY_1;
                    emotionTime = 0;
                }
                break;
            case CELEBRATE:
                if (emotionTime > 0.6) {
                    emotionTime = 0;
                    if (skin == Skin.YAY_1) {
                        skin = Skin.YAY_2;
                    } else {
                        skin = Skin.YAY_1;
                    }
                }
                break;
            case CRY:
                break;
            case SLEEP:
                if (emotionTime > 0.6) {
                    emotionTime = 0;
                    switch (skin) {
                        case SLEEP_1:
                            skin = Skin.SLEEP_2;
                            break;
                        case SLEEP_2:
                            skin = Skin.SLEEP_3;
                            break;
                        case SLEEP_3:
                            skin = Skin.SLEEP_4;
                            break;
                        case SLEEP_4:
                            skin = Skin.SLEEP_1;
                            break;
                    }
                }
                break;
            case SMILE:
                if (skin == Skin.SMILE_OPEN_EYES && emotionTime >= 4) {
                    skin = Skin.SMILE_CLOSED_EYES;
                    emotionTime = 0;
                }
                // As in ANGRY, the zeroed timer keeps a fresh blink from ending in the call that
                // started it.
                if (skin == Skin.SMILE_CLOSED_EYES && emotionTime >= 0.3 ) {
                    skin = Skin.SMILE_OPEN_EYES;
                    emotionTime = 0;
                }

                break;
        }
    }
}
