/*
 * Chooses an end-of-game remark image from the score once and then keeps returning that image.
 * Scores 0–2, 3–5, 6 and 7 each draw at random from their own pool; any other score keeps the
 * hard-luck default.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Pixmap;

import java.util.Random;

class GameRemarks {

	private Pixmap remarkPixmap;
	/**
	 * Set after the first call; from then on the score argument is ignored.
	 */
	private boolean remarksSent; 

	public GameRemarks(){
		this.remarksSent = false;
	}
	
	public Pixmap getPixmap(int score){
		if (remarksSent){
			return(remarkPixmap);
		}
		// Kept for scores outside 0–7, such as 8 or −1.
		remarkPixmap = Assets.hardLuckText;
		Random r1 = new Random();
		switch(score){
			case 0: 
			case 1: 
			case 2:{
				// Low scores pick evenly among six encouragement images.
				int num = r1.nextInt(6);
				switch(num){
					case 0: remarkPixmap = Assets.hardLuckText;break;
					case 1: remarkPixmap = Assets.youCanDoBetterText;break;
					case 2: remarkPixmap = Assets.keepTryingText;break;
					case 3: remarkPixmap = Assets.dontGiveUpText;break;
					case 4: remarkPixmap = Assets.keepFightingText;break;
					case 5: remarkPixmap = Assets.stayStrongText;break;
					default:break;
				}
				break;
			}
		case 3: 
		case 4: 
		case 5:{
			// Middle scores pick among three images.
			int num = r1.nextInt(3);
			switch(num){
				case 0: remarkPixmap = Assets.notBadMakeItBetterText;break;
				case 1: remarkPixmap = Assets.butWellTriedText;break;
				case 2: remarkPixmap = Assets.goodTryThoughText;break;
				default:break;
			}
			break;
		}
		case 6:{
			int num = r1.nextInt(2);
			switch(num){
				case 0: remarkPixmap = Assets.excellentAim7StarsText;break;
				case 1: remarkPixmap = Assets.wowBuildOnItText;break;
				default:break;
			}
			break;
		}
		case 7:{
			// The top score of 7 picks among ten praise images.
			int num = r1.nextInt(10);
			switch(num){
				case 0: remarkPixmap = Assets.youAreIncredibleText;break;
				case 1: remarkPixmap = Assets.excellentFinishText;break;
				case 2: remarkPixmap = Assets.youAreUnstoppableText;break;
				case 3: remarkPixmap = Assets.awesomeSpellText;break;
				case 4: remarkPixmap = Assets.splendidPerformanceText;break;
				case 5: remarkPixmap = Assets.wellDoneText;break;
				case 6: remarkPixmap = Assets.wayToGoText;break;
				case 7: remarkPixmap = Assets.greatEffortText;break;
				case 8: remarkPixmap = Assets.keepItUpText;break;
				case 9: remarkPixmap = Assets.perfectlyDoneText;break;
				default:break;
			}
			break;
		}
		default:break;
		}
		// Caches the choice, so repeated calls return the same image instead of a new random one.
		this.remarksSent = true;
		return(remarkPixmap);
	}
	
}
