/*
 * Shows the help image with a home button over it. Each frame, every touch goes to the button;
 * once the button reports a trigger, the screen clears it and switches to a new main menu screen.
 * On resume, the game music starts if music is enabled and it is not already playing.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Game;
import com.jalvetia.pufferio.framework.Graphics;
import com.jalvetia.pufferio.framework.Input;
import com.jalvetia.pufferio.framework.Screen;

import java.util.List;

public class HelpScreen extends Screen {
	private HomeButton homeButton;
	public HelpScreen(Game game) {
		super(game);
		homeButton = new HomeButton(240,1610);
		
	}
	
	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			homeButton.update(event);
		}
		if (homeButton.isTriggered()) {
			homeButton.triggerOff();
			game.setScreen(new MainMenuScreen(game));
		}
		
	}
	
	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.helpScreen,0,0);
		// The button is drawn after the full-screen image so it stays on top.
		g.drawPixmap(homeButton.getPixmap(), (int) homeButton.getLocation().getX(),(int) homeButton.getLocation().getY());

	}

	@Override

	public void resume() {

		if (Settings.musicEnabled) {
			if (!Assets.gameMusic.isPlaying()) {
				Assets.gameMusic.play();
				
			}
			
		}
	}
	
	@Override
	public void dispose() {
		

	}

	@Override
	public void pause() {
		
	}

}
