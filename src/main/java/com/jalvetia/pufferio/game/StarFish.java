/*
 * Fixed goal whose centre lies 45 px in from (495, 40). isReached is true when the Line from that
 * centre to the ball is shorter than the ball's radius plus 45. For example, a radius of 30 at
 * distance 74 counts as reached.
 */
package com.jalvetia.pufferio.game;

public class StarFish {

    private Point position;

    public StarFish() {
        position = new Point(495, 40);
    }

    public boolean isReached(Ball ball) {
        Point centre = new Point(position.getX() + 45, position.getY() + 45);
        Point ballPosition = ball.getLocation();

        Line line = new Line(centre, ballPosition);
        float length = line.getLength();
        return length < ball.getRadius() + 45;

    }

}
