/*
 * A mutable two-component force with sign helpers and clamping.
 */
package com.jalvetia.pufferio.game;

public class Force {

	private float forceX;
	private float forceY;
	
	
	public Force(float forceX, float forceY) {
		super();
		this.forceX = forceX;
		this.forceY = forceY;
	}
	
	public float getForceX() {
		return forceX;
	}
	
	public float getForceDirectionX(){
		// Zero counts as positive, so a zero component gives 1.
		return(this.forceX < 0 ? -1 : 1);
	}
	public float getForceDirectionY(){
		return(this.forceY < 0 ? -1 : 1);
	}
	public float getForceY() {
		return forceY;
	}
	
	public void setForce(float forceX, float forceY) {
		this.forceX = forceX;
		this.forceY = forceY;
	}
	
	/**
	 * Clamps each component to −30000…30000 in place, so (45000, −5) becomes (30000, −5).
	 */
	public void capForce(){
		if(this.forceX > 30000){
			this.forceX = 30000;
		}
		if(this.forceX < -30000){
			this.forceX = -30000;
		}
		if(this.forceY < -30000){
			this.forceY = -30000;
		}
		if(this.forceY > 30000){
			this.forceY = 30000;
		}
	}
	
}
