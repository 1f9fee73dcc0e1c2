/*
 * Runs one play session over a single World as a state machine of Ready, Running, Paused and
 * GameOver. Each frame, update reads the touch events once and passes them to the handler for the
 * current state, which advances the world and may change state. present then draws the background,
 * the world and the overlay for that state, in that order, so the overlay covers the board. While
 * Running, touches in two fixed squares press the world's left and right game buttons, and game
 * over stores the score.
 */
package com.jalvetia.pufferio.game;

import com.jalvetia.pufferio.framework.Game;
import com.jalvetia.pufferio.framework.Graphics;
import com.jalvetia.pufferio.framework.Input;
import com.jalvetia.pufferio.framework.Pixmap;
import com.jalvetia.pufferio.framework.Screen;

import java.util.List;

/*
* All game related work like update, rendering etc is done here
*
* */

public class GameScreen extends Screen {


	/**
	 * Paused is entered only from Running, through pause().
	 */
	enum GameState {
		Ready, Running, Paused, GameOver
	}


	float timeSinceLastTouch = 0;
	GameState state = GameState.Ready;
	World world = new World();
	/**
	 * Jet flags that drawWorld reads; during Running each one is set to its game button's active
	 * state every frame.
	 */
	Boolean splayLeft = false ;
	Boolean splayRight = false ;
	float readyState = 0 ;

	NewGameButton newGameButton = new NewGameButton(240,1610);

	NewGameButton newGameButtonOnPauseScreen = new NewGameButton(240,1010); //Main Menu Button on Pause

	ResumeButton resumeButton = new ResumeButton(240,700); //Resume Button on Pause


	GameRemarks gameRemarks = new GameRemarks(); //Remarks Pop Up generator


	public GameScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		// These are separate ifs rather than else-ifs, so a handler that changes state lets the
		// next handler run in the same frame with the same touches: Ready turning into Running
		// also runs one Running step.
		if (state == GameState.Ready) {
			updateReady(touchEvents, deltaTime);
		}
		if (state == GameState.Running) {
			updateRunning(touchEvents, deltaTime);

		}
		if (state == GameState.Paused) {
			updatePaused(touchEvents);
		}
		if (state == GameState.GameOver) {
			updateGameOver(touchEvents,deltaTime);
		}
	}

	private void updateReady(List<Input.TouchEvent> touchEvents, float deltaTime) {
		// Leaves Ready once the instruction slide has come in, held and gone off the screen.
		readyState = readyState + deltaTime ;
		world.instruction.updateInstruction(deltaTime);
		// Instruction clears status once its location passes 1080, so touches have no effect while
		// Ready.
		if (!world.instruction.status){
			state = GameState.Running;
		}

	}
/*
* Checks whether a touch event lies inside the given rectangle.
* */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		// Both edges are exclusive and the far edge is pulled in one more pixel: for x 170 and
		// width 200, only event.x 171 to 368 matches.
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {

		timeSinceLastTouch = timeSinceLastTouch + deltaTime;
		int len = touchEvents.size();
		float accelY = game.getInput().getAccelY();
		for (int i = 0; i < len; i++) {

			Input.TouchEvent event = touchEvents.get(i);
			if(event.type == Input.TouchEvent.TOUCH_UP){
			    timeSinceLastTouch = 0;
				// A lift releases the button on its half of the screen, also when the finger has
				// slid off the button first.
				if (event.x < 540)
					world.leftGameButton.releaseButton();
				else
					world.rightGameButton.releaseButton();

			}
			// The single bar evaluates both comparisons but gives the same result as ||. Because
			// drags count as well as downs, a finger that slides onto a button presses it.
			if(event.type == Input.TouchEvent.TOUCH_DOWN|event.type == Input.TouchEvent.TOUCH_DRAGGED ){
				timeSinceLastTouch = 0;
				// The left square spans x 170 to 370 and y 1702 to 1902, and the right square
				// starts at x 710; both match where drawWorld paints the buttons.
				if (inBounds(event, 170, 1702, 200, 200))
					world.leftGameButton.pressButton();
				if (inBounds(event, 710, 1702, 200, 200))
					world.rightGameButton.pressButton();

			}

		}

		/*
		 * Handling of Jet propulsion animation - Initiates when pressing the game buttons
		 * */

			if (world.rightGameButton.isActive()) {
				// After this block, splayRight equals rightGameButton.isActive(), and splayLeft is
				// set the same way from the left button.
				if (!splayRight)
				splayRight = true ;
			}
			else{
				if (splayRight)
				splayRight = false ;
			}

			if (world.leftGameButton.isActive()) {
				if (!splayLeft)
				splayLeft = true ;
			}
			else{
				if (splayLeft)
				splayLeft = false ;
			}



		/*
		 * Update the world board as per the change of events
		 *
		 * */
		world.update(deltaTime, game.getInput().getAccelX(), accelY);



		/*
		 * Handle GameOver and add the scores to local storage
		 * */
		if (world.gameOver) {
			// Leaving Running means this block runs once per game, so the score is added and saved
			// a single time.
			state = GameState.GameOver;
			Settings.addScore(world.normalRate,world.numOfStars, world.doubleShots, world.tripleShots);
			Settings.save(game.getFileIO());
		}
	}

	/**
	 * Every event reaches both buttons before either trigger is checked, and resume takes priority
	 * when both fired.
	 */
	private void updatePaused(List<Input.TouchEvent> touchEvents) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			resumeButton.update(event);
			newGameButtonOnPauseScreen.update(event);
		}
		if (resumeButton.isTriggered()) {
			resumeButton.triggerOff();
			state = GameState.Running;
		} else if (newGameButtonOnPauseScreen.isTriggered()) {
			newGameButtonOnPauseScreen.triggerOff();
			game.setScreen(new MainMenuScreen(game));
		}

	}

	/**
	 * The world keeps updating behind the results, so its animations continue until the new game
	 * button is triggered.
	 */
	private void updateGameOver(List<Input.TouchEvent> touchEvents,float deltaTime) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			newGameButton.update(event);
		}
		if (newGameButton.isTriggered()) {
			Assets.fireWorksSound.stop();
			game.setScreen(new MainMenuScreen(game));
		}

		else {
			world.update(deltaTime, game.getInput().getAccelX(), game.getInput().getAccelY());
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.background, 0, 0);

		drawWorld(world);

		if (state == GameState.Ready)
			drawReadyUI();
		if (state == GameState.Running) {
			drawRunningUI();

		}
		if (state == GameState.Paused) {
			drawPausedUI();
		}
		if (state == GameState.GameOver)
			drawGameOverUI();

	}

	private void drawWorld(World world) {
		Graphics g = game.getGraphics();


		g.drawPixmap(Assets.buttonHole, 231, 1642);
		g.drawPixmap(Assets.buttonHole, 772, 1642);
		g.drawPixmap(Assets.home, 480, (int)(world.getBottle().getTarget().getBottomDist()-105));
		g.drawPixmap(Assets.starFish, 495, 40);

         int bottle2distXpixel = -13;

		int upperYpixel = (int) world.bounds[4].getA().getY();

		int upperXpixel = (int) world.bounds[4].getA().getX();

		for(int i = 0; i < world.numofballs; i++) {
			Ball ballObj = world.ball[i];
			int ballXpixel = Math.round(ballObj.getLocation().getX());

			int ballYpixel = Math.round(ballObj.getLocation().getY());

			// shadow is shifted slightly towards the screen centre
			int ballXpixelShadow = ballXpixel - (ballXpixel - 540) * 15 / 500 ;

			// Integer math pulls the shadow 15 pixels toward x 540 for every 500 pixels away, so a
			// ball at x 1040 gets its shadow at 1025 and one at x 40 gets it at 55. Subtracting
			// the radius centres each image on the ball, and the shadow is drawn 10 pixels higher.
			g.drawPixmap(ballObj.getShadowPixmap(),ballXpixelShadow - ballObj.getRadius(), ballYpixel - 10 - ballObj.getRadius());
			g.drawPixmap(ballObj.getPixMap(),ballXpixel - ballObj.getRadius(),ballYpixel - ballObj.getRadius());
		}


		int lower2Ypixel = (int)world.bounds[6].getA().getY();

		// Only an 87-wide strip of bottle2, lower2Ypixel minus upperYpixel high, is copied, so
		// this piece spans exactly from bounds[4] down to bounds[6].
		g.drawPixmap(Assets.bottle2, upperXpixel + bottle2distXpixel, upperYpixel, 0, 0, 87, lower2Ypixel - upperYpixel);

		g.drawPixmap(Assets.bottle3, 427, lower2Ypixel);

		int lower3Ypixel = world.bottle4height ;



		// bottle4 starts 72 pixels below bottle3 and is cropped to world.bottle4height, and
		// bottle5 sits directly under it, so the pieces stay joined as that height changes.
		g.drawPixmap(Assets.bottle4  ,427,lower2Ypixel + 72,0, 0, 225,  lower3Ypixel);


		g.drawPixmap(Assets.bottle5 , 427, lower2Ypixel + 72 + lower3Ypixel);

		if (world.arrow.status) {
			g.drawPixmap(Assets.arrow, 505, upperYpixel - 24 - 138);

		}


		if (world.leftGameButton.isPressed())
			g.drawPixmap(Assets.buttonPressed, 170, 1702);
		else
			g.drawPixmap(Assets.button, 170, 1702);
		if (world.rightGameButton.isPressed())
			g.drawPixmap(Assets.buttonPressed, 710, 1702);
		else
			g.drawPixmap(Assets.button, 710, 1702);

		// Each remaining press lifts the spider 60 pixels above y 1630, capped at y 40. For
		// example, 27 presses give 1620, and 1630 minus 1620 is 10, which is under 40, so the
		// offset becomes 1590. With no presses left, a jelly block and a blocked mark are drawn
		// instead.
		int buttonOffset1 = 60 * world.leftGameButton.remainingPress;
		int buttonOffset2 = 60 * world.rightGameButton.remainingPress;

		if (world.leftGameButton.remainingPress > 0) {
			if (1630-buttonOffset1 < 40) buttonOffset1 = 1590;
			g.drawPixmap(world.leftSpider.getPixmap(), 240, 1630 - buttonOffset1);
		}
		else{
			g.drawPixmap(Assets.jellyBlock, 240, 1630);
			g.drawPixmap(Assets.blocked, 193, 1748);
		}
		if (world.rightGameButton.remainingPress > 0) {
			if (1630-buttonOffset2 < 40) buttonOffset2 = 1590;
			g.drawPixmap(world.rightSpider.getPixmap(), 780, 1630 - buttonOffset2);
		}
		else{
			g.drawPixmap(Assets.jellyBlock, 780, 1630);
			g.drawPixmap(Assets.blocked, 733, 1748);
		}

		/*
		*   The crabs are handled individually as they need to be animated
		*   together in sync.
		*/


		g.drawPixmap(world.crabLeft.getPixmap() , (int)world.crabLeft.getPosition().getX(),(int)world.crabLeft.getPosition().getY());
		g.drawPixmap(world.crabRight.getPixmap() , (int)world.crabRight.getPosition().getX(),(int)world.crabRight.getPosition().getY());




        for(int i = 0 ;i < world.numofbubbles;i++){
			Bubble bubbleObj = world.bubble[i];
			int bubbleXpixel =  Math.round (bubbleObj.getLocation().getX());
			int bubbleYpixel =  Math.round (bubbleObj.getLocation().getY());
			g.drawPixmap(Assets.bubble,bubbleXpixel-15,bubbleYpixel-15);
		}
		if(splayLeft)
			g.drawPixmap(world.leftJet.getPixmap() , 206,1360);
		if(splayRight)
			g.drawPixmap(world.rightJet.getPixmap() , 747,1360);

		if(world.message.status)
			g.drawPixmap(world.message.celebrationTextPixmap(), (int)world.message.position.getX(),(int)world.message.position.getY() );

		if(world.achievementMessage.visible){
			g.drawPixmap( world.achievementMessage.getPixmap(), 240, 240  );
		}

	}


	private void drawReadyUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.instructionBackground, 0, 0);

		g.drawPixmap(Assets.instruction, Math.round(world.instruction.location) , -20);

	}

	private void drawRunningUI() {
	}
/*
* Pause Screen
* */
	private void drawPausedUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.instructionBackground, 0, 0);

		g.drawPixmap(resumeButton.getPixmap(), (int) resumeButton.getLocation().getX(), (int) resumeButton.getLocation().getY());
		g.drawPixmap(newGameButtonOnPauseScreen.getPixmap(), (int) newGameButtonOnPauseScreen.getLocation().getX(), (int) newGameButtonOnPauseScreen.getLocation().getY());
	}
/*
* Rendering of the GameOver Screen based on conditions of numOfStars etc.,
* */
	private void drawGameOverUI() {
		Graphics g = game.getGraphics();

		// numOfStarsDisp sets how many stars are yellow, while numOfStars picks win or loss and
		// the remark.
		int numOfStarsDisp = world.numOfStarsDisp ;
		int numOfStars = world.numOfStars ;

		g.drawPixmap(Assets.mainMenuScreen, 0, 0);
		int x = 0;
		// Six or more stars shows fireworks, the cup and the won text; fewer shows the failed text
		// and the sad puffer.
		if(numOfStars >= 6){
			for(int i = 0; i < world.numOfFireWorks; i++)
			{
				g.drawPixmap(world.fireWorks[i].getFireWorksPixmap(), (int) world.fireWorks[i].position.getX(), (int) world.fireWorks[i].position.getY());
			}
			g.drawPixmap(Assets.youWonText, 0, 0);

			g.drawPixmap(Assets.cup, 240, 600);

			// The sound is started only when it is not already playing, so per-frame calls don't
			// restart it; updateGameOver stops it on leaving.
			if (Settings.soundEnabled && !Assets.fireWorksSound.isPlaying()){
				Assets.fireWorksSound.play();
			}

		}else{
			g.drawPixmap(Assets.failedText, 0, 0);
			g.drawPixmap(Assets.sadPuffer, 190, 600);
		}
		g.drawPixmap(Assets.starBackground, 0, 360);

		g.drawPixmap(gameRemarks.getPixmap(numOfStars),0,1330);

		// x grows by 26 before each star and by 124 after, which places the seven stars at 26,
		// 176, 326 and so on up to 926.
		for (int i = 1; i <= 7; i++) {
			x = x + 26;

			if (i <= numOfStarsDisp) {
				g.drawPixmap(Assets.starYellow, x, 400);
			} else {
				g.drawPixmap(Assets.starGrey, x, 400);
			}
			x = x + 124;
		}
		g.drawPixmap(newGameButton.getPixmap(), (int) newGameButton.getLocation().getX(), (int) newGameButton.getLocation().getY());
	}

	@Override
	public void pause() {
		if (state == GameState.Running) {
			state = GameState.Paused;
		}

	}

	@Override
	public void resume() {
		// Only the music restarts; a paused game stays Paused until the resume button is
		// triggered.
		if (Settings.musicEnabled) {
			if (!Assets.gameMusic.isPlaying()) {
				Assets.gameMusic.play();

			}

		}
	}

	@Override
	public void dispose() {

	}

}
