/*
 * Animates one firework through fourteen frames at a random spot and restarts it at a new spot
 * each time it finishes. The constructor picks a random starting frame, so several instances run
 * out of step. updateFireworks advances one frame every 0.06 s, and getFireWorksPixmap maps the
 * frame and size to an image.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

import java.util.Random;

public class FireWorks {

	Point position;
	int stage;
	float animationTime;
	/**
	 * 1 selects the small image set and any other value the big one; 2 also pins x to 0 when the
	 * firework respawns.
	 */
	int size;
	
	public FireWorks(int size) {
		super();
		Random r1 = new Random();
		// A random point within 0–900 by 0–1740.
		this.position = new Point(900*r1.nextFloat(), 1740*r1.nextFloat());
		// The starting frame is anywhere in 1–14.
		this.stage = 1 + r1.nextInt(14);
		this.animationTime = 0;
		this.size = size;
	}
	
	public void updateFireworks(float deltaTime){
		this.animationTime = this.animationTime + deltaTime;
		// A full cycle takes fourteen ticks, a little over 0.84 s, because each tick needs more
		// than 0.06 s.
		if ((this.animationTime > 0.06)){
			this.animationTime = 0;
			this.stage = this.stage + 1;
			if(this.stage > 14){
				this.stage = 1;
				Random r1 = new Random();
				if(this.size == 2){
					// Size 2 respawns on the left edge at a random height; the first position, set
					// by the constructor, is not pinned.
					this.position = new Point(0,1740*r1.nextFloat());
				}
				else{
					this.position = new Point(900*r1.nextFloat(), 1740*r1.nextFloat());
				}
			}
		}
	}

	public Pixmap getFireWorksPixmap() {
		// Kept when stage is outside 1–14.
		Pixmap fireWorkPixmap = Assets.fireWorksSmall1;
		switch(this.stage){
			case 1: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall1:Assets.fireWorksBig1);break;
			case 2: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall2:Assets.fireWorksBig2);break;
			case 3: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall3:Assets.fireWorksBig3);break;
			case 4: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall4:Assets.fireWorksBig4);break;
			case 5: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall5:Assets.fireWorksBig5);break;
			case 6: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall6:Assets.fireWorksBig6);break;
			case 7: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall7:Assets.fireWorksBig7);break;
			case 8: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall8:Assets.fireWorksBig8);break;
			case 9: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall9:Assets.fireWorksBig9);break;
			case 10: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall10:Assets.fireWorksBig10);break;
			case 11: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall11:Assets.fireWorksBig11);break;
			case 12: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall12:Assets.fireWorksBig12);break;
			case 13: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall13:Assets.fireWorksBig13);break;
			case 14: fireWorkPixmap = ((this.size == 1)?Assets.fireWorksSmall14:Assets.fireWorksBig14);break;
			default:break;
		}
		return fireWorkPixmap;
	}

}
