/*
 * Builds a bottle outline from random heights as line segments: a neck, seven mirrored shoulder
 * steps and a body. It also creates a Target for the body interior and a separate specialBound
 * across the neck mouth. The constructor fills bounds from index 0 and uses numOfBounds as the
 * count of filled slots, which ends at 35. The mouth height also sets the value getDifficulty
 * reports.
 */
package com.jalvetia.pufferio.game;

import java.util.Random;

public class Bottle {

	/**
	 * Sizes the array at 100 when fields initialise; the constructor then resets this to zero and
	 * reuses it as the fill count.
	 */
	private int numOfBounds = 100;
    Line[] bounds = new Line[numOfBounds];
    Line specialBound;
    private Target target;
    
	public Bottle(float difficulty) {
		super();
		numOfBounds = 0;
		Random generator = new Random();
		int y = 0;
		// A difficulty at or below 0.1 puts the mouth at y 600–999; any other difficulty puts it
		// anywhere in 200–999.
		if (difficulty <= .1f){
			y = 600 + (int)(generator.nextFloat()*400);
		}
		else{
			y = 200 + (int)(generator.nextFloat()*800);
			}
		int diff = 60;
		int x1 = 510, x2 = x1+diff;
		// The neck spans x 510 to 570, and its bottom lies at least 100 below the mouth and below
		// y 1200.
		float y1 = y, y2 = y+100+(int)(generator.nextFloat()*(1100-y));
		specialBound = new Line(new Point(x1,y1), new Point(x2,y1));
		numOfBounds = numOfBounds + 1;
		bounds[numOfBounds-1] = new Line(new Point(x1,y1), new Point(x1,y2));
		numOfBounds = numOfBounds + 1;
		bounds[numOfBounds-1] = new Line(new Point(x2,y1), new Point(x2,y2));
		y1 = y2;
		// stepped shoulders: each step goes 10 inwards on both sides, then 10 down
		while(x1>447){
      		numOfBounds = numOfBounds + 1;
      		bounds[numOfBounds-1] = new Line(new Point(x1,y1), new Point(x1-10,y1));
      		numOfBounds = numOfBounds + 1;
      		// Right-side points use 1080-x, which mirrors each left segment about x 540.
      		bounds[numOfBounds-1] = new Line(new Point(1080-x1,y1), new Point(1080-x1+10,y1));
      		numOfBounds = numOfBounds + 1;
      		bounds[numOfBounds-1] = new Line(new Point(x1-10,y1), new Point(x1-10,y1+10));
      		numOfBounds = numOfBounds + 1;
      		bounds[numOfBounds-1] = new Line(new Point(1080-x1+10,y1), new Point(1080-x1+10,y1+10));
      		y1 = y1 +10;
      		x1 = x1 - 10;
      }
      // The loop runs for x1 = 510 down to 450, seven times, so x1 is now 440 and y1 is 70 lower;
      // these short ledges widen the walls to 437 and 643.
      numOfBounds = numOfBounds + 1;
      bounds[numOfBounds-1] = new Line(new Point(x1,y1), new Point(437,y1));
      numOfBounds = numOfBounds + 1;
      bounds[numOfBounds-1] = new Line(new Point(1080-x1,y1), new Point(643,y1));
      x1 = 437;
      x2 = 643;
      // The body is at least 240 tall and ends before y 1590.
      y2 = y1+240+(int)(generator.nextFloat()*(1350-y1));
      numOfBounds = numOfBounds + 1;
      bounds[numOfBounds-1] = new Line(new Point(x1,y1), new Point(x1,y2));
      numOfBounds = numOfBounds + 1;
      bounds[numOfBounds-1] = new Line(new Point(x2,y1), new Point(x2,y2));
      numOfBounds = numOfBounds + 1;
      bounds[numOfBounds-1] = new Line(new Point(x1,y2), new Point(x2,y2));
      // The Target takes the body's four corners, with the top pair at the bottom of the
      // shoulders.
      target = new Target(new Point(x1,y1), new Point(x2,y1), new Point(x1,y2), new Point(x2,y2));
	}	
	
	public Target getTarget(){
		return(this.target);
	}
	public int getNumOfBounds() {
		return(this.numOfBounds);
	}
	public Line[] getBounds(){
		return(this.bounds);
	}
	public Line getSpecialBound(){
		return(this.specialBound);
	}
	public float getDifficulty(){
		// Inverts the mouth placement: y 200 gives 0, y 600 gives 0.5, y 1000 gives 1.
		return((this.specialBound.getA().getY()-200.0f)/800.0f);
	}
}
