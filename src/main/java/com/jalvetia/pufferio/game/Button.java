/*
 * Tracks a touch button's pressed and on/off state. update runs each touch event through a hit
 * test: a down or drag inside presses it, and a lift inside releases it and triggers it, which
 * flips switchedOn and plays a sound. getPixmap picks one of four images from those two flags.
 * triggered stays set until a later touch-down inside or triggerOff clears it.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Input;
import com.jalvetia.pufferio.framework.Pixmap;

public class Button {
	/**
	 * Left at zero here; while width or height is zero the hit test can never succeed.
	 */
	protected int width;
	protected int height;
	protected Pixmap buttonPixmap;
	protected Pixmap buttonPressedPixmap;
	protected Pixmap buttonOffPixmap;
	protected Pixmap buttonOffPressedPixmap;
	protected boolean pressed = false;
	private boolean triggered = false;
	private Point location;
	protected boolean switchedOn;
	public Button(int x, int y){
		this.location = new Point(x,y);
		switchedOn = true;
	}
	public void press(){
		this.pressed = true;
	}
	public void release(){
		this.pressed = false;
	}
	public void trigger(){
		this.triggered = true;
		this.switchedOn = !this.switchedOn;
        Assets.buttonRelease.play(1, 0);
	}
	public boolean isTriggered(){
		return(this.triggered);
	}
	public Pixmap getPixmap(){
		if (this.pressed){
			return(this.switchedOn ? buttonPressedPixmap : buttonOffPressedPixmap);
		}
		else{
			return(this.switchedOn ? buttonPixmap : buttonOffPixmap);
		}
	}
	public void update(Input.TouchEvent event){
    	if (buttonTouched(event)){
    		if (event.type == Input.TouchEvent.TOUCH_DOWN || event.type == Input.TouchEvent.TOUCH_DRAGGED){
                this.press();
                this.triggered = false;
    		}
            if(event.type == Input.TouchEvent.TOUCH_UP){
                this.release();
                this.trigger();
            }
         }
    	else{
    		// A touch outside only releases the button, so dragging off it cancels the press
    		// without triggering.
    		this.release();
    	}
	}
	/**
	 * Edges count as outside: x must lie strictly between location x and x+width-1, and y
	 * likewise.
	 */
	private boolean buttonTouched(Input.TouchEvent event){
		return(!(event.x <= this.location.getX() || event.x >= this.location.getX() + this.width -1
		|| event.y <= this.location.getY() || event.y >= this.location.getY() + this.height -1));
	}
	public Point getLocation(){
		return(this.location);
	}
	public void switchOff(){
		this.switchedOn = false;
	}
	public void triggerOff(){
		this.triggered = false;
	}
}
