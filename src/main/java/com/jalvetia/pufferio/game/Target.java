package com.jalvetia.pufferio.game;

/**
 * Rectangle from four corner points: A to B gives the x range and A to C the y range. isReached is
 * true for points inside it, edges included.
 */
public class Target {

    private Point A, B, C, D;

    public Target(Point A, Point B, Point C, Point D) {
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
    }

    boolean isReached(Point point) {
        if (between(point.getX(), A.getX(), B.getX())
                && between(point.getY(), A.getY(), C.getY()))
            return true;
        return false;
    }

    /**
     * Returns C's y, the bottom edge when C lies below A in screen coordinates.
     */
    float getBottomDist() {
        return C.getY();
    }

    public int getTargetHeight() {
        return (int) (C.getY() - A.getY());
    }

    /**
     * Accepts the bounds in either order, so the corners may be given left to right or right to
     * left.
     */
    private boolean between(float num, float num1, float num2) {
        if ((num >= num1 && num <= num2) || (num >= num2 && num <= num1)) {
            return true;
        }
        return false;
    }
}
