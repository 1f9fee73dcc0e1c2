/*
 * A crab sprite that switches between open and closed claw images every 0.2 s and tests contact
 * with a ball by circle distance. getPixmap combines claw state and facing direction to pick one
 * of four images.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

public class Crab {

	private Directions direction;
	private Tong tong;
	private Point position;
	private float animationTime;
	public Crab(Directions direction, Point position) {
		super();
		this.direction = direction;
		this.position = position;
		this.tong = Tong.OPEN;
		this.animationTime = 0;
	}
	
	public Pixmap getPixmap(){
		if (this.tong == Tong.OPEN){
			return(this.direction == Directions.LEFT ? Assets.crab1Left : Assets.crab1Right);
		}
		else {
			return(this.direction == Directions.LEFT ? Assets.crab2Left : Assets.crab2Right);
		}
	}
	
	public Point getPosition(){
		return(this.position);
	}
	
	public void updateCrab(float deltaTime){
		this.animationTime = this.animationTime + deltaTime;
		// Needs strictly more than 0.2 s, and leftover time is dropped rather than carried over.
		if ((this.animationTime > 0.2)){
			this.animationTime = 0;
			if (this.tong == Tong.OPEN){
				tong = Tong.CLOSED;
			}
			else {
				tong = Tong.OPEN;
			}
			
		}
	}
	
	public boolean isReached(Ball ball){
		// Treats the crab as a circle of radius 30 centred 30 right of and 30 below its position;
		// contact means the centres are closer than the summed radii, so a ball of radius 20 is
		// reached at a distance under 50.
		Point m1 = new Point(position.getX()+30, position.getY()+30);
		Point m2 = ball.getLocation();
		Line line = new Line(m1,m2);
		return(line.getLength() < ball.getRadius()+30);
	}
	
	private boolean between(float check, float one, float two){
		return (check>=one && check <=two || (check >=two && check <=one));
	}
	
	private enum Tong{
		OPEN,CLOSED
	}

	enum Directions{
		RIGHT,LEFT
	}
}
