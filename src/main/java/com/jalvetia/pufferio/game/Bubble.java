/*
 * Holds a moving point that, until burst, gets a velocity from its current force and then moves by
 * that velocity each step; burst freezes it for good.
 */
package com.jalvetia.pufferio.game;

public class Bubble {

	private Point location;
	private VelocityVector bubbleVelocity; 
	public Force force;
	/**
	 * True until burst; both update methods do nothing once it is false.
	 */
	private boolean state;
	
	Bubble(float x, float y){
		location = new Point(x,y);
		bubbleVelocity = new VelocityVector();
		force = new Force(0,0);
		state = true;
	}

	public void setLocation(Point location) {
		this.location = location;
	}

	public Point getLocation() {
		return location;
	}

	public void advance(float deltaTime){
		if (state){
			float x = location.getX() + bubbleVelocity.getVelocityX() * deltaTime;
			float y = location.getY() + bubbleVelocity.getVelocityY() * deltaTime;
			location = new Point(x,y);
		}
	}
	
	public void applyForce(float deltaTime){
		if (state){
			float accX = this.force.getForceX();
			float accY = this.force.getForceY();
			// Velocity is rebuilt from zero on each call, not accumulated, so it equals force
			// times deltaTime; 30 × 0.016 = 0.48, which the dead zone below turns to 0.
			float velX = 0 + accX * deltaTime;
			float velY = 0 + accY * deltaTime;
			if (velX > -1 && velX < 1){
				velX = 0;
			}
			if (velY > -1 && velY < 1){
				velY = 0;
			}
			bubbleVelocity.setVelocityX(velX);
			bubbleVelocity.setVelocityY(velY);
		}
	}
	
	public void burst(){
		state = false;
	}
}
