/*
 * Limits a button to totalPress presses and reports it active only briefly after each one.
 * pressButton spends a press and stamps the time, releaseButton returns it to released, and
 * isActive compares nanoTime with that stamp.
 */
package com.jalvetia.pufferio.game;

public class GameButton {

	private long time = 0;
	private ButtonState buttonState = ButtonState.Released;
	private ButtonStatus buttonStatus = ButtonStatus.Inactive;
	int remainingPress = 0;
	int totalPress = 0;

	GameButton(int totalPress){
		this.remainingPress = totalPress;
		this.totalPress = totalPress;
		this.time = 0;
	}
	
	public boolean isActive(){
		if (buttonState == ButtonState.Released)
			return(false);
	    long difTime = System.nanoTime() - time;
	    double seconds = difTime / 1000000000.0f;
	    // Active only within half a second of the press, even if the button is never released.
	    if (seconds > 0.5)
	    	return(false);
	    else
	    	return(true);
	}
	
	public boolean isPressed(){
		return (buttonState == ButtonState.Pressed);
	}
	
	public void pressButton(){
		if (buttonState == ButtonState.Released){
			this.buttonState = ButtonState.Pressed;
			this.remainingPress = this.remainingPress - 1;
			// Once presses run out, the count rests at −1 and the button stays released with no
			// sound; with totalPress 2, two presses go through and the third is refused.
			if (this.remainingPress < 0){
				this.remainingPress = -1;
				this.buttonState = ButtonState.Released;
			}
			else{
			    Assets.bubbleSound.play(1, 0);
			}
			this.time = System.nanoTime();
		}
	}

	public void releaseButton() {
		if (buttonState == ButtonState.Pressed){
			this.buttonState = ButtonState.Released;
			this.time = 0;
		}
	}

	private enum ButtonStatus{
		Active, Inactive
	}

	private enum ButtonState{
		Pressed, Released
	}
}
