/*
 * A mutable 2D float position, with a box test and value equality.
 */
package com.jalvetia.pufferio.game;

public class Point {
    private float x, y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * True when this point lies in the box spanned by start and end, edges included.
     */
    public boolean isWithIn(Point start, Point end) {
        // min and max let start and end be any two opposite corners, so 5,5 lies within 10,0 to
        // 0,10.
        return Math.min(start.x, end.x) <= x && x <= Math.max(start.x, end.x)
                && Math.min(start.y, end.y) <= y && y <= Math.max(start.y, end.y);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point p = (Point) o;
        return x == p.x && y == p.y;
    }

    @Override
    public int hashCode() {
        // Truncates to int, so 2.7, 3.2 hashes to 31 * 2 + 3 = 65. Points that are equal by equals
        // always share a hash.
        return 31 * (int) x + (int) y;
    }
}
