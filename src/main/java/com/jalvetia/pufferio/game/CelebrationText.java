/*
 * Runs a short rising caption animation and its matching sound. showCelebrationText starts it, and
 * updateCelebrationText advances one of ten stages per 0.03 s and stops after the tenth. num picks
 * the same entry for both the sound and the caption image.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

import java.util.Random;

public class CelebrationText {
	public float animationTime;
	public Point position = new Point(0,600); 
	public int stage = 1;
	public boolean status = false;
	public int num;
	
	public CelebrationText(){
		Random r = new Random();
		// The first pick covers only 0–2; each pick at the end of an animation covers 0–5.
		num = r.nextInt(3);
	}
	
	public void updateCelebrationText(float deltaTime) {
		if(this.status){
			animationTime = animationTime + deltaTime;
			if ((this.animationTime > 0.03)){
				animationTime = 0;
				this.stage = this.stage + 1;
				// After stage 10 the stage resets to 1 and num is picked again, so the next show
				// can use a different caption.
				if(this.stage > 10){
					this.status = false;
					this.stage = 1;
					Random r = new Random();
					num = r.nextInt(6);
				}
				// Rises 4 per stage: stage 10 gives y 560, and after the reset stage 1 gives 596.
				this.position = new Point(0,600-this.stage*4);
			}
		}
	}

	public void showCelebrationText() {
		this.status = true;
	}

	public void playcelebrationText() {
		Assets.success.play(1, 0);
		switch(num){
			case 0: Assets.yay.play(1, 0);break;
			case 1: Assets.hurray.play(1, 0);break;
			case 2: Assets.yippee.play(1, 0);break;
			case 3: Assets.yes.play(1, 0);break;
			case 4: Assets.yahoo.play(1, 0);break;
			case 5: Assets.woohoo.play(1, 0);break;
			default:break;
		}
	}

	public Pixmap celebrationTextPixmap() {
		// Kept for any num outside 0–5.
		Pixmap fireworkTextPixmap = Assets.yayText1;
		switch(num){
		case 0: fireworkTextPixmap = Assets.yayText1;break;
		case 1: fireworkTextPixmap = Assets.hurrayText;break;
		case 2: fireworkTextPixmap = Assets.yippeeText;break;
		case 3: fireworkTextPixmap = Assets.yesText;break;
		case 4: fireworkTextPixmap = Assets.yahooText;break;
		case 5: fireworkTextPixmap = Assets.woohooText;break;
		default:break;
		}
		
		return fireworkTextPixmap;


	}	

	
}
