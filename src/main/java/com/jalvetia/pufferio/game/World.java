/*
 * Runs one round of a physics game in which balls are pushed around a walled area by two press
 * buttons, an accelerometer-driven gravity and random jitter. The constructor builds the ball,
 * bubble and firework arrays and one shared list of boundary lines: the four outer walls, the
 * bottle's lines and boxes around the crabs. update is called once per frame. It scores the balls
 * that reached the bottle target, then either simulates (computes a summed force per ball and
 * bubble, applies it, advances, and resolves collisions through checkBounds) or, once gameOver is
 * set, animates fireworks and stars. Scratch Force fields are reassigned on every pass, so their
 * values only hold within a step.
 */
package com.jalvetia.pufferio.game;

import java.util.Random;

public class World {

	// Sliding Logic RelatedVariables
	public Arrow arrow ;
	/**
	 * Reset to zero on every frame in which a button is active; once it passes 15 seconds, balls
	 * that are not angry switch to SLEEP.
	 */
	public float timeSinceLastTouch = 0;

	// Force declarations
	Force gravityForce = new Force(0, 0);
	Force crabForce = new Force(0,0);
	Force buoyancyForce = new Force(0, 0);
	Force appliedForce = new Force(0, 0);
	Force penaltyForce = new Force(0,0);
	Force ballNormalForce = new Force(0,0);
	Force wallNormalForce = new Force(0,0);
	Force randomForce = new Force(0,0);
	/**
	 * The Force fields above are per-step scratch values: update reassigns them for each ball or
	 * bubble before use, so nothing in them carries over between balls.
	 */
	Force finalForce = new Force(0,0);

	public int numofballs = 7; // Default
	/**
	 * Capacity only; the live count is numofballs, which placeBall keeps below 20.
	 */
	public Ball[] ball = new Ball[100];
	public FireWorks fireWorks[] = new FireWorks[100];
	public int  numOfFireWorks = 20;

	// Bubble Parameter
	public Bubble[] bubble = new Bubble[60];
	public int numofbubbles = 60;

	/**
	 * This initial value of 110 only sizes the bounds array; placeBall then overwrites the count
	 * with 4 plus the bottle's line count, and the constructor adds 12 more.
	 */
	public int numofbounds = 2 + 4 + 104;
	public Line[] bounds = new Line[numofbounds];

	// Game Logic
	public boolean gameOver = false;
	public float gameOverTime = 0;
	public int numOfStars = 0;
	public int numOfStarsDisp = 0;
	public float starAnimationTime = 0;
	public boolean won = false;

	public int bottle4height = 0;
	public int doubleShots = 0;
	public int tripleShots = 0;
	/**
	 * Makes sure the win or lose sound plays only once, even though the end conditions stay true
	 * on every later frame.
	 */
	private boolean wonFlag = false;
	public CelebrationText message = new CelebrationText();

	Random random = new Random();

	public float score = 0;
	public float doubleShotsTracker = 0;
	public float tripleShotsTracker = 0;
	public float scoreTillLastPress = 0;
	public float normalRate = 0;

	public Spider leftSpider = new Spider();
	public Spider rightSpider = new Spider();

	public Jet leftJet = new Jet();
	public Jet rightJet = new Jet();

	private StarFish starFish = new StarFish();
	public AchievementMessage achievementMessage = new AchievementMessage();
	public Instruction instruction = new Instruction();

	public GameButton leftGameButton;
	public GameButton rightGameButton;

	public Crab crabLeft,crabRight;

	// MAP Reference
	private Bottle bottle ;

	public World() {
		// Floors the rate at 0.01 so the ballSpeed divisor below stays positive.
		normalRate = Settings.getNormalRate();
		if(normalRate <= 0){
			normalRate = 0.01f;
		}

		bottle  = new Bottle(normalRate);
		// Each button gets (int)(numofballs / ballSpeed / 2) presses, where ballSpeed =
		// (normalRate + 0.3169 * difficulty) * 0.8; e.g. 12 balls, rate 0.01, difficulty 1 give 12
		// / 0.26152 / 2 = 22.9, so 22 presses each. placeBall must run first because it sets
		// numofballs.
		float ballSpeed = normalRate + (0.3169f * bottle.getDifficulty());
		ballSpeed *= 0.80f;
		placeBall();

		leftGameButton = new GameButton((int)(numofballs/ballSpeed / 2));
		rightGameButton = new GameButton((int)(numofballs/ballSpeed / 2));
		crabLeft = new Crab(Crab.Directions.LEFT,new Point(980,random.nextFloat()*900+300) );
		crabRight = new Crab(Crab.Directions.RIGHT,new Point(40,random.nextFloat()*900+300) );

		// Boundaries for Crab
		int crabBoundOffset = 5;
		// Each crab is boxed by four lines inset 5 px inside a 60 px square at its position.
		Point crabP1 = new Point(crabLeft.getPosition().getX() + crabBoundOffset,crabLeft.getPosition().getY() +crabBoundOffset);
		Point crabP2 = new Point(crabLeft.getPosition().getX() + 60 - crabBoundOffset,crabLeft.getPosition().getY() +crabBoundOffset);
		Point crabP3 = new Point(crabLeft.getPosition().getX() + crabBoundOffset,crabLeft.getPosition().getY() + 60 - crabBoundOffset);
		Point crabP4 = new Point(crabLeft.getPosition().getX() + 60 - crabBoundOffset,crabLeft.getPosition().getY()+ 60 - crabBoundOffset);


		// The offset numofbounds - 1 + k writes to indices numofbounds to numofbounds + 11, right
		// after the bottle lines that placeBall counted. With 6 bottle lines, numofbounds is 10,
		// the crab lines fill 10–21, and the count becomes 22.
		bounds[numofbounds- 1 + 1] = new Line(crabP1,crabP2);
		bounds[numofbounds- 1 + 2] = new Line(crabP1,crabP3);
		bounds[numofbounds- 1 + 3] = new Line(crabP2,crabP4);
		bounds[numofbounds- 1 + 4] = new Line(crabP3,crabP4);

		// Right
		crabP1 = new Point(crabRight.getPosition().getX() + crabBoundOffset,crabRight.getPosition().getY() +crabBoundOffset);
		crabP2 = new Point(crabRight.getPosition().getX() + 60 - crabBoundOffset,crabRight.getPosition().getY() +crabBoundOffset);
		crabP3 = new Point(crabRight.getPosition().getX() + crabBoundOffset,crabRight.getPosition().getY() + 60 - crabBoundOffset);
		crabP4 = new Point(crabRight.getPosition().getX() + 60 - crabBoundOffset,crabRight.getPosition().getY()+ 60 - crabBoundOffset);


		bounds[numofbounds- 1 + 5] = new Line(crabP1,crabP2);
		bounds[numofbounds- 1 + 6] = new Line(crabP1,crabP3);
		bounds[numofbounds- 1 + 7] = new Line(crabP2,crabP4);
		bounds[numofbounds- 1 + 8] = new Line(crabP3,crabP4);

		crabP1 = new Point(crabLeft.getPosition().getX() + crabBoundOffset,crabLeft.getPosition().getY() +crabBoundOffset);
		crabP2 = new Point(crabLeft.getPosition().getX() + 60 - crabBoundOffset,crabLeft.getPosition().getY() +crabBoundOffset);
		crabP3 = new Point(crabLeft.getPosition().getX() + crabBoundOffset,crabLeft.getPosition().getY() + 60 - crabBoundOffset);
		crabP4 = new Point(crabLeft.getPosition().getX() + 60 - crabBoundOffset,crabLeft.getPosition().getY()+ 60 - crabBoundOffset);
		bounds[numofbounds- 1 + 9] = new Line(crabP1,crabP2);
		bounds[numofbounds- 1 + 10] = new Line(crabP1,crabP3);
		bounds[numofbounds- 1 + 11] = new Line(crabP2,crabP4);
		bounds[numofbounds- 1 + 12] = new Line(crabP3,crabP4);

		numofbounds += 12;

	}

	private void placeBall() {

		// Rectangular Boundaries
		int xOffSet = 40;
		int yOffSet = 40;
		// The outer rectangle spans x 40–1040 and y 40–1660; bounds 0–3 are its top, left, bottom
		// and right edges.
		Point p1 = new Point(xOffSet,yOffSet); // Top Left
		Point p2 = new Point(1040,yOffSet); // Top Right
		Point p3 = new Point(xOffSet,1660); // Bottom Left
		Point p4 = new Point(1040,1660); // Bottom Right

		// Back Ground object
		arrow = new Arrow();

		int loopCount;

		// FireWorks

		for(loopCount = 0 ;loopCount < (numOfFireWorks - 1); loopCount++){
			// Normal Fireworks
			fireWorks[loopCount] = new FireWorks(1);
		}
		// The last firework is built with type 2; all the others use type 1.
		fireWorks[(numOfFireWorks - 1)] = new FireWorks(2);

		bounds[0] = new Line(p1,p2);
		bounds[1] = new Line(p1,p3);
		bounds[2] = new Line(p3,p4);
		bounds[3] = new Line(p2,p4);

		// Append the bottle's bounds
		Line bottleBounds[] = bottle.getBounds();
		for(loopCount = 0;loopCount <= bottle.getNumOfBounds() - 1;loopCount++){
			bounds[(3 + 1 + loopCount)] = bottleBounds[loopCount]; // Leave First 4
		}
		// The loop leaves loopCount equal to the bottle's line count, so the total is the 4 walls
		// plus those lines.
		numofbounds = 3 + 1 + loopCount;

		bottle4height = bottle.getTarget().getTargetHeight() - 60;

		// Ball count comes from the target height: maxCount = height * 3 / 60, capped at 20, and
		// minCount = max(maxCount - 5, 10). For height 300 that gives 15 and 10, so 10–14 balls.
		// When maxCount is under 10 the range is negative and truncation gives 7–10.
		int maxCount = bottle.getTarget().getTargetHeight() * 3 / 60;
		if (maxCount > 20) {
			maxCount = 20;
		}
		int minCount = maxCount - 5;
		if (minCount < 10) {
			minCount = 10;
		}

		numofballs = minCount + (int) (random.nextFloat() * (maxCount - minCount));
		float xpos;
		float ypos = 0;

		for (loopCount = 0; loopCount < numofballs; loopCount++) {

			// Balls are laid out in pairs: an even index starts a new row 65 px lower at x 270,
			// and the odd one shares that row at x 810.
			if(loopCount % 2 == 0) {
				xpos = 270f;
				ypos = ypos + 65f;
			} else {
				xpos = 810f;
			}

			ball[loopCount] = new Ball(new Point(xpos, ypos));
			ball[loopCount].emotion = Ball.Emotion.SMILE;
			ball[loopCount].emotionTime = random.nextFloat() * 4.0f;

			// Because the previous location differs from the start point, getRandomForce adds
			// jitter on both axes from the first frame.
			ball[loopCount].setPrevLocation(new Point(400f,600f));
		}

		// Setting Bubble Positions
		for(loopCount = 0; loopCount < numofbubbles ; loopCount++) {
			bubble[loopCount] = new Bubble(random.nextFloat()*1056 + 12 ,random.nextFloat()*1658 + 12 );
		}
	}

	public void update(float deltaTime,float xAcc,float direction) {
		float doubleShotsThreshold = 2;
		float tripleShotsThreshold = 3;
		int loopCount;

		// Clamp the frame time
		if(deltaTime > 0.03){
			// The frame time is capped at 0.03 s so that one slow frame cannot move a ball far
			// enough to skip past boundaries in checkBounds.
			deltaTime = 0.03f;
		}

		timeSinceLastTouch += deltaTime;

		// Both buttons out of presses starts the three-second end countdown. The sound choice
		// reads numOfStars from the previous frame, because it is recomputed further down.
		if(leftGameButton.remainingPress <= 0 & rightGameButton.remainingPress <= 0){
			gameOverTime += deltaTime;
			won = false;
			if(!wonFlag){
				if(numOfStars >= 6){
					Assets.win.play(1f,0);
				}else{
					Assets.lose.play(1f,0);
				}
				wonFlag = true;
			}
		}

		// Score is recounted from the balls' reached flags on every frame rather than accumulated.
		score = 0;

		boolean reached = true;
		for(loopCount = 0; loopCount < numofballs; loopCount++){

			if(!ball[loopCount].reached){
				reached = false;
			}else{
				score++;
			}
		}

		// The trackers are reset to the score whenever a button is active. An exact rise of 2 (or
		// 3) since then shows the achievement once, e.g. tracker 3 and score 5 show DOUBLE and
		// move the tracker to 5.
		if(score - doubleShotsTracker == doubleShotsThreshold){
			doubleShotsTracker = score;
			achievementMessage.show(AchievementMessage.Message.DOUBLE);
		}

		if(score - tripleShotsTracker == tripleShotsThreshold){
			tripleShotsTracker = score;
			achievementMessage.show(AchievementMessage.Message.TRIPLE);
		}

		// numofballs is at least 7, so the division is defined. For example, 9 of 12 balls is 75%,
		// which gives 4 stars; only a full 100% gives 7.
		float percentage = (score/numofballs) * 100;
		if(percentage == 100 ){
			numOfStars = 7;
		}else if(percentage >= 90){
			numOfStars = 6;
		}else if(percentage >= 80){
			numOfStars = 5;
		}else if(percentage >= 60){
			numOfStars = 4;
		}else if(percentage >= 40){
			numOfStars = 3;
		}else if(percentage >= 20){
			numOfStars = 2;
		}else if(percentage > 0){
			numOfStars = 1;
		}else {
			numOfStars = 0;
		}

		// Re-derives normalRate from balls scored per press used, minus the difficulty term,
		// floored at 0.01; it is skipped until the first press to avoid dividing by zero.
		float pressesSoFar = (leftGameButton.totalPress - leftGameButton.remainingPress) +  (rightGameButton.totalPress - rightGameButton.remainingPress);
		if(pressesSoFar != 0){
			normalRate = (score / pressesSoFar) - (0.3169f * bottle.getDifficulty());
			if(normalRate <= 0){
				normalRate = 0.01f;
			}
		}

		if(gameOverTime > 3){
			gameOver = true;
		}

		// When every ball is in the target, the countdown also advances. If the presses are also
		// exhausted it gains deltaTime twice in that frame.
		if(reached == true){
			won = true;

			if(!wonFlag){
				Assets.win.play(1f,0);
				wonFlag = true;
			}

			gameOverTime += deltaTime;
		}

		if(!gameOver){

			// Bubble
			for(loopCount = 0; loopCount < numofbubbles; loopCount++){

				appliedForce.setForce(0,0);

				// If both buttons are active, the right button's force replaces the left's because
				// it is assigned second.
				if(leftGameButton.isActive()){
					appliedForce = getAppliedForce(bubble[loopCount].getLocation());
				}

				if(rightGameButton.isActive()){
					appliedForce = getAppliedForce2(bubble[loopCount].getLocation());
				}

				float Fx = appliedForce.getForceX();
				float Fy = appliedForce.getForceY();

				Fx *= 10.0f;
				Fy *=  10.0f;

				appliedForce.setForce(Fx,Fy);

				// The direction parameter itself is overwritten with ±10, so all later uses in
				// this call see only the sign scaled to 10.
				if(direction < 0) { direction = -10; } else { direction = 10;}
				// Bubble buoyancy is 3000 on the y axis, opposite in sign to the balls' gravity
				// below, and is sideways-scaled by xAcc. nextInt(6000) - 3000 then adds jitter in
				// the range -3000 to 2999 on each axis.
				buoyancyForce = new Force(300 * xAcc, -300 * direction);


				finalForce = addForces(appliedForce, buoyancyForce);



				randomForce = new Force(random.nextInt(6000) - 3000,random.nextInt(6000) -3000);

				finalForce = addForces(finalForce, randomForce);
				bubble[loopCount].force = finalForce;
			}

			// A press counts as a double or triple shot when the score rose by exactly 2 or 3
			// since the previous active frame.
			if(rightGameButton.isActive() | leftGameButton.isActive()){
				doubleShotsTracker = tripleShotsTracker = score;
				if(score - scoreTillLastPress == doubleShotsThreshold){
					doubleShots++;
				}

				if(score - scoreTillLastPress == tripleShotsThreshold){
					tripleShots++;
				}

				scoreTillLastPress = score;
			}


			leftSpider.updateSpider(deltaTime);
			leftJet.updateJet(deltaTime);
			rightSpider.updateSpider(deltaTime);
			rightJet.updateJet(deltaTime);

			// Crab Updation
			crabLeft.updateCrab(deltaTime);
			crabRight.updateCrab(deltaTime);

			message.updateCelebrationText(deltaTime);

			// Updating the Arrow
			arrow.updateArrow(deltaTime);

			// Update Achievement
			achievementMessage.update(deltaTime);

			for(loopCount = 0; loopCount < numofballs; loopCount++){

				// Emotion Update
				ball[loopCount].updateEmotions(deltaTime);
				appliedForce.setForce(0,0);
				if (leftGameButton.isActive()) {
					timeSinceLastTouch = 0;
					appliedForce = getAppliedForce(ball[loopCount].getLocation());
				}

				if (rightGameButton.isActive()) {
					timeSinceLastTouch = 0;
					appliedForce = getAppliedForce2(ball[loopCount].getLocation());
				}

				// Forces are summed in a fixed order (applied, gravity, crab, random, penalty,
				// ball normal, wall normal). The two normal forces must come last because each
				// cancels part of the sum built so far.
				finalForce = appliedForce;

				// Force Based on Accelerometer
				if(direction < 0) { direction = -10; } else { direction = 10;}
				gravityForce = new Force(-300 * xAcc, direction * 300);

				finalForce = addForces(finalForce, gravityForce);

				crabForce.setForce(0,0);

				// A crab that reaches a ball makes it ANGRY and shoves it 90 px sideways, to the
				// left for the left crab and to the right for the right crab. crabForce itself
				// stays zero.
				if(crabLeft.isReached(ball[loopCount])){
					ball[loopCount].setEmotion(Ball.Emotion.ANGRY);
					ball[loopCount].changeX(ball[loopCount].getLocation().getX() - 90.0f);
				}

				if(crabRight.isReached(ball[loopCount])){
					ball[loopCount].setEmotion(Ball.Emotion.ANGRY);
					ball[loopCount].changeX(ball[loopCount].getLocation().getX() + 90.0f);
				}

				if(starFish.isReached(ball[loopCount])){
					ball[loopCount].setEmotion(Ball.Emotion.SMILE);
				}

				finalForce = addForces(crabForce,finalForce);


				// Random
				randomForce = getRandomForce(loopCount);

				finalForce = addForces(finalForce,randomForce);

				// Penalty Based on Collision
				penaltyForce = getPenaltyForce(loopCount);
				ball[loopCount].penaltyForce = penaltyForce;
				finalForce = addForces(finalForce,penaltyForce);

				ballNormalForce = getBallNormalForce(loopCount,finalForce);
				finalForce = addForces(finalForce,ballNormalForce);

				wallNormalForce = getWallNormalForce(loopCount,finalForce);

				finalForce = addForces(finalForce,wallNormalForce);

				ball[loopCount].force = finalForce;
			}

			// Emotions
			for(loopCount = 0; loopCount < numofballs; loopCount++){

				// Angry balls keep their emotion and reached flag unchanged. For other balls,
				// entering the target sets reached and plays the celebration once, and leaving it
				// clears reached so the ball no longer counts toward the score.
				if(ball[loopCount].emotion != Ball.Emotion.ANGRY){
					if(timeSinceLastTouch > 15){
						ball[loopCount].setEmotion(Ball.Emotion.SLEEP);
					}else{
						if(bottle.getTarget().isReached(ball[loopCount].getLocation())) {
							ball[loopCount].setEmotion(Ball.Emotion.CELEBRATE);

							if(!ball[loopCount].reached){
								ball[loopCount].reached = true;

								message.playcelebrationText();
								message.showCelebrationText();
							}
						}else{
							ball[loopCount].reached = false;
							ball[loopCount].setEmotion(Ball.Emotion.SMILE);
						}
					}
				}

				// Force is applied and the ball advanced before checkBounds, which then pulls the
				// new position back out of walls and other balls.
				ball[loopCount].applyForce(deltaTime);
				ball[loopCount].advance(deltaTime);
				checkBounds(loopCount);

			}

			for(loopCount = 0; loopCount < numofbubbles; loopCount++){
				bubble[loopCount].applyForce(deltaTime);
				bubble[loopCount].advance(deltaTime);

				// Respawn bubbles that leave the play area
				float xr = bubble[loopCount].getLocation().getX();
				float yr = bubble[loopCount].getLocation().getY();
				// A bubble is respawned when its 15 px radius leaves the outer rectangle. It
				// reappears in a strip at the end that its buoyancy pushes away from: y 12–441
				// when direction is negative, otherwise y 1241–1670.
				if((xr+15 > 1040) | (xr -15 < 40) | (yr-15 < 40) | (yr+15 > 1660)){

					if(direction < 0) {
						bubble[loopCount].setLocation(new Point(random.nextFloat()*1056 + 12 ,random.nextFloat()*429 + 12 ));
					} else {
						bubble[loopCount].setLocation(new Point(random.nextFloat()*1056 + 12 ,random.nextFloat()*429 + 1241));
					}

				}
			}
		}else{

			// After game over, the press tracking still runs, and fireworks plus a star reveal
			// every 0.2 s with a sound play until numOfStarsDisp reaches numOfStars.
			doubleShotsTracker = tripleShotsTracker = score;
			if(score - scoreTillLastPress == doubleShotsThreshold){
				doubleShots++;
			}

			if(score - scoreTillLastPress == tripleShotsThreshold){
				tripleShots++;
			}

			scoreTillLastPress = score;

			// FireWork Updation
			for(int j = 0;j < numOfFireWorks; j++){
				fireWorks[j].updateFireworks(deltaTime);
			}

			// Star Animation
			if(numOfStarsDisp < numOfStars){
				starAnimationTime += deltaTime;
				if(starAnimationTime > 0.2f){
					numOfStarsDisp++;
					starAnimationTime = 0;

					Assets.starSound.play(1,0);

				}
			}

		}
	}

	/**
	 * Adds a non-negative jitter of 0–799 only on the axes where the ball's position differs from
	 * its previous one, so a ball at rest on an axis gets none.
	 */
	private Force getRandomForce(int i) {
		float x = ball[i].getLocation().getX();
		float y = ball[i].getLocation().getY();

		float px = ball[i].getPrevLocation().getX();
		float py = ball[i].getPrevLocation().getY();

		float rx =0,ry = 0;

		if(x != px){
			rx = random.nextInt(800);
		}

		if( y!= py) {
			ry = random.nextInt(800);
		}

		return new Force(rx,ry);
	}

	/**
	 * Maps the ball's x into 77 px bands over 0–540. The middle band (232–308) pushes up with
	 * factor 1.0, neighbouring bands push weaker, and on the bottom strip (y ≥ 1550) the edge
	 * bands push sideways toward the middle. Bands with factor 0, including every x above 540,
	 * give zero force.
	 */
	private Force getAppliedForce(Point location) {

		float x = location.getX();
		float y = location.getY();

		float pressForceFactor = 0;

		Force force = new Force(0,0);
		Force result = new Force(0,0);

		boolean isBottom = y >= 1550;

		if(x <= 77 ){

			if(!isBottom){
				force.setForce(0, -1);
			}else{
				force.setForce(1, 0);
				pressForceFactor = 0.10f;
			}

		}else if(x <= 154 ){

			if(!isBottom){
				force.setForce(0, -1);
				pressForceFactor = 0.25f;
			}else{
				force.setForce(1, 0);
				pressForceFactor = 0.20f;
			}

		}else if(x <= 231 ){
			force.setForce(0, -1);
			pressForceFactor = 0.50f;
		}else if(x <= 308 ){
			force.setForce(0, -1);
			pressForceFactor = 1.00f;
		}else if(x <= 385 ){
			force.setForce(0, -1);
			pressForceFactor = 0.50f;
		}else if(x <= 462 ){

			if(!isBottom){
				force.setForce(0, -1);
				pressForceFactor = 0.25f;
			}else{
				force.setForce(-1, 0);
				pressForceFactor = 0.20f;
			}
		}else if(x <= 540 ){
			if(!isBottom){
				force.setForce(0, -1);
			}else{
				force.setForce(-1, 0);
				pressForceFactor = 0.10f;
			}

		}else{
			force.setForce(0, -1);
		}

		// Magnitude grows with y: 30000 * direction * factor * y / 1702. For example, x = 300 and
		// y = 851 give (0, -15000).
		result.setForce(30000 * force.getForceX() * pressForceFactor * y / 1702,30000 * force.getForceY() * pressForceFactor * y / 1702);

		return result;
	}


	/**
	 * Same banding as getAppliedForce shifted right by 540 px, except that the first band covers
	 * every x up to 617. Balls on the bottom strip anywhere in that band, including the left half,
	 * get a small +x push.
	 */
	private Force getAppliedForce2(Point location) {

		float x = location.getX();
		float y = location.getY();

		float pressForceFactor = 0;

		Force force = new Force(0,0);
		Force result = new Force(0,0);

		boolean isBottom = y >= 1550;

		if(x <= 617 ){

			if(!isBottom){
				force.setForce(0, -1);
			}else{
				force.setForce(1, 0);
				pressForceFactor = 0.10f;
			}

		}else if(x <= 694 ){

			if(!isBottom){
				force.setForce(0, -1);
				pressForceFactor = 0.25f;
			}else{
				force.setForce(1, 0);
				pressForceFactor = 0.20f;
			}

		}else if(x <= 771 ){
			force.setForce(0, -1);
			pressForceFactor = 0.50f;
		}else if(x <= 848 ){
			force.setForce(0, -1);
			pressForceFactor = 1.00f;
		}else if(x <= 925 ){
			force.setForce(0, -1);
			pressForceFactor = 0.50f;
		}else if(x <= 1002 ){

			if(!isBottom){
				force.setForce(0, -1);
				pressForceFactor = 0.25f;
			}else{
				force.setForce(-1, 0);
				pressForceFactor = 0.20f;
			}
		}else if(x <= 1080 ){
			if(!isBottom){
				force.setForce(0, -1);
			}else{
				force.setForce(-1, 0);
				pressForceFactor = 0.10f;
			}

		}else{
			force.setForce(0, -1);
		}

		result.setForce(30000 * force.getForceX() * pressForceFactor * y / 1702,30000 * force.getForceY() * pressForceFactor * y / 1702);

		return result;
	}

	/**
	 * Returns a new Force rather than changing either argument, so fields reassigned from its
	 * result never share an object with the inputs.
	 */
	private Force addForces(Force F1,Force F2){

		float fx = F1.getForceX() + F2.getForceX();
		float fy = F1.getForceY() + F2.getForceY();

		return new Force(fx,fy);
	}

	/**
	 * For each neighbour that touches (rounded distance ≤ radius sum), projects the summed force
	 * onto the line between centres using the absolute angle and negates it. An axis is cancelled
	 * only if the force points along the line toward that neighbour and the neighbour did not move
	 * on that axis this frame, so balls cannot push through one that is at rest.
	 */
	private Force getBallNormalForce(int i,Force applicableForce) {
		Force Result = new Force(0,0); // Ball to Ball
		Force temp = new Force(0,0);

		int d;

		for(int j = 0; j < numofballs; j++){

			if(j != i){
				Line line = new Line(ball[i].getLocation(),ball[j].getLocation());

				d = Math.round(line.getLength());
				if(d <= (ball[i].getRadius() + ball[j].getRadius())){
					float fx = 0,fy = 0;
					float angle = line.getAngle();
					if(angle < 0){
						angle = -angle;
					}

					float appForceMagnitude = (float)(applicableForce.getForceX() * Math.cos(angle)) + (float)(applicableForce.getForceY() * Math.sin(angle));

					// Sum of Forces in this Direction
					appForceMagnitude *= - 1.0f;
					if(line.getdirectionX() == applicableForce.getForceDirectionX()){
						if(Math.round(ball[j].getLocation().getX()) == Math.round(ball[j].getPrevLocation().getX())){
							fx = (float)(appForceMagnitude * Math.cos(angle));
						}
					}

					if(line.getdirectionY() == applicableForce.getForceDirectionY()){
						if(Math.round(ball[j].getLocation().getY()) == Math.round(ball[j].getPrevLocation().getY())){
							fy = (float)(appForceMagnitude * Math.sin(angle));
						}
					}

					temp.setForce(fx, fy);
					Result = addForces(Result, temp);
				}
			}

		}

		return Result;
	}

	// Cancels the force component pushing the ball further into a wall it is already touching
	private Force getWallNormalForce(int i,Force applicableForce) {
		Point current = ball[i].getLocation();
		Point prev = ball[i].getPrevLocation();

		Force temp = new Force(0,0);
		Force result = new Force(0,0);

		float fy = 0;

		// Right
		if(current.getX() + ball[i].getRadius() >= 1068 & prev.getX() + ball[i].getRadius() >= 1068){
			if(applicableForce.getForceX() > 0){
				temp.setForce(-1 * applicableForce.getForceX(), fy);
			}
		}

		if(current.getY() + ball[i].getRadius() >= 1670 & prev.getY() + ball[i].getRadius() >= 1670){
			if(applicableForce.getForceY() > 0){
				temp.setForce(temp.getForceX(), (-1) * applicableForce.getForceY());
			}
		}

		if(current.getX() - ball[i].getRadius() <= 0 & prev.getX() - ball[i].getRadius() <= 0 & applicableForce.getForceX() < 0){
			result.setForce((-1) * applicableForce.getForceX(), fy);
		}else{
			result.setForce(temp.getForceX(), result.getForceY());
		}

		if(current.getY() - ball[i].getRadius() <= 0 & prev.getY() - ball[i].getRadius() <= 0 & applicableForce.getForceY() < 0){
			result.setForce(result.getForceX(), (-1) * applicableForce.getForceY());
		}else{
			result.setForce(result.getForceX(), temp.getForceY());
		}

		return result;
	}

	private void checkBounds(int i){

		Point loc;
		Line AXIS;
		// Step size for the sweep is radius - 1, so a boundary line cannot fall between two
		// checked positions without touching the ball; e.g. a radius-30 ball moving 100 px is
		// tested at 29, 58 and 87 px, then at its end point.
		int INCREMENT = ball[i].getRadius() - 1;


		// Special Case
		if(ball[i].getRadius() == 45){
			// Balls of radius 45 are also tested against the bottle's extra bound, which is kept
			// outside the shared bounds list.
			checkEdgeIntersect(i,bottle.getSpecialBound());
		}

		// Initial Offset Correction
		loc = ball[i].getLocation();
		Point prev = ball[i].getPrevLocation();
		AXIS = new Line(loc,prev);

		if(AXIS.getLength() <= INCREMENT){
			for(int count = 0; count < numofbounds; count++){
				checkEdgeIntersect(i,bounds[count]);
			}
		}else{
			// Step from the previous location towards the current one until a bound is hit
			boolean reachedBounds = false;
			// Each step moves the ball to the intermediate point. checkEdgeIntersect snaps it off
			// any line it touches, and the loop stops at the first contact or once the end point
			// is reached.
			do{
				prev = getIntermediatePoint(prev,loc,INCREMENT);
				ball[i].setLocation(prev);
				for(int count = 0; count < numofbounds; count++){
					if(checkEdgeIntersect(i,bounds[count])){
						reachedBounds = true;
					}
				}
			}while(reachedBounds == false && !prev.equals(loc));
		}

		// Ball Ball Intersection
		for(int j = 0; j < numofballs; j++){
			if(j != i){
				Point p1 = ball[i].getLocation();
				Point p2 = ball[j].getLocation();

				Line line2 = new Line(p2,p1);
				int radiusSum = ball[i].getRadius() + ball[j].getRadius();

				if(line2.getLength() < radiusSum){
					//Intersection Happened
					float px = p1.getX() + (line2.getdirectionX() * (float)Math.cos(line2.getAngle())) * (radiusSum - line2.getLength());
					float py = p1.getY() + (line2.getdirectionY() * (float)Math.sin(line2.getAngle())) * (radiusSum - line2.getLength());

					Point nP1 = new Point(px,py);

					ball[i].setLocation(nP1);

					for(int count = 0; count < numofbounds; count++){
						if(checkEdgeIntersect(i,bounds[count])){
							ball[i].setLocation(ball[i].getPrevLocation());
							break;
						}
					}
				}
			}
		}

		// Line Finder Applying New Location
		for(int j = 0; j < numofballs; j++){
			if(j != i){
				Point p1 = ball[i].getLocation();
				Point p2 = ball[j].getLocation();

				Line line2 = new Line(p2,p1);
				int radiusSum = ball[i].getRadius() + ball[j].getRadius();

				if(line2.getLength() < radiusSum){

					//Intersection Happened
					// Bisect between the previous and current location for the touching point
					Point start = ball[i].getPrevLocation();
					Point end = ball[i].getLocation();


					do{
						Point midPoint = new Point((start.getX() + end.getX())/2,(start.getY() + end.getY())/2);
						float len = (new Line(p2,midPoint).getLength());

						if(len >= radiusSum & len < radiusSum + 1){
							ball[i].setLocation(midPoint);
							break;
						}else if(len > radiusSum){
							// Choose Upper Half
							if(start.equals(midPoint)){
								break;
							}else{
								start = midPoint;
							}
						}else if(len < radiusSum){
							// Lower Half
							if(end.equals(midPoint)){
								break;
							}else{
								end = midPoint;
							}

						}


					}while(true);
				}
			}
		}

	}

	/**
	 * Moves increment px from start toward end, using the absolute angle and the line's direction
	 * signs for each axis. When isWithIn rejects the result it returns end, so the final sweep
	 * step lands exactly on the target.
	 */
	private Point getIntermediatePoint(Point start, Point end, int increment) {

		Point p = new Point(0,0);
		Line line = new Line(start,end);

		double rad = line.getAngle();

		if(rad <= 0){
			rad *= (-1);
		}

		int xDir = line.getdirectionX();
		int yDir = line.getdirectionY();

		p.setX(start.getX() + xDir * (float)Math.cos(rad) * increment);
		p.setY(start.getY() + yDir * (float)Math.sin(rad) * increment);

		if(p.isWithIn(start, end)){
			return p;
		}

		return end;

	}

	/**
	 * Inclusive range test that accepts the two limits in either order, because an edge's A and B
	 * may be stored in any order.
	 */
	private boolean between(float i,float minValue,float maxValue){
		if((i >= minValue && i <= maxValue) || (i >= maxValue && i <= minValue)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Any non-vertical edge is treated as horizontal at A's y. If the ball's centre lies within
	 * the edge's span and is within one radius of it, the ball is placed exactly one radius off
	 * the line on its own side. Then each endpoint pushes the ball radially out to one radius,
	 * e.g. a radius-30 ball at (55,500) beside a vertical edge at x 40 moves to (70,500). Returns
	 * whether any correction happened.
	 */
	private boolean checkEdgeIntersect(int i,Line edge){
		Point loc = ball[i].getLocation();
		boolean intersect = false;


		if(edge.isVertical()){
			Point corrP = new Point(edge.getA().getX(),loc.getY());
			//Edge Touches Before Force is applied
			if(between(loc.getY(), edge.getA().getY(), edge.getB().getY())){
				if(new Line(corrP,loc).getLength() <= ball[i].getRadius()){
					Point p = new Point(corrP.getX() + new Line(corrP,loc).getdirectionX() * ball[i].getRadius(),corrP.getY());
					ball[i].setLocation(p);
					intersect = true;
				}
			}

		}else{
			Point corrP = new Point(loc.getX(),edge.getA().getY());
			//Edge Touches Before Force is applied
			if(between(loc.getX(), edge.getA().getX(), edge.getB().getX())){
				if(new Line(corrP,loc).getLength() <= ball[i].getRadius()){
					Point p = new Point(corrP.getX(),corrP.getY() + new Line(corrP,loc).getdirectionY() * ball[i].getRadius());
					ball[i].setLocation(p);
					intersect = true;
				}
			}

		}

		// Corner
		Point p1 = edge.getA();
		Point p2 = edge.getB();

		Point p3 = ball[i].getLocation();

		Line l1 = new Line(p1,p3);

		if(l1.getLength() <= ball[i].getRadius()){
			double angle  = l1.getAngle();
			if(angle < 0){
				angle *= -1;
			}

			ball[i].setLocation(new Point((float)(p1.getX() + ball[i].getRadius() * l1.getdirectionX() * Math.cos(angle)), (float)(p1.getY() + ball[i].getRadius() * l1.getdirectionY() * Math.sin(angle))));
			intersect = true;
		}

		l1 = new Line(p2,p3);
		if(l1.getLength() <= ball[i].getRadius()){
			double angle  = l1.getAngle();
			if(angle < 0){
				angle *= -1;
			}

			ball[i].setLocation(new Point((float)(p2.getX() + ball[i].getRadius() * l1.getdirectionX() * Math.cos(angle)), (float)(p2.getY() + ball[i].getRadius() * l1.getdirectionY() * Math.sin(angle))));
			intersect = true;
		}


		return intersect;

	}

	/**
	 * Overlap (rounded distance < radius sum) yields a spring push of overlap * 1000 along the
	 * centre line, with signs taken from the axis lengths, summed over all neighbours; e.g. radii
	 * 30 + 30 at distance 54 give a magnitude of 6000.
	 */
	private Force getPenaltyForce(int i) {
		Force temp = new Force(0,0);
		Force Result = new Force(0,0);

		float hook = 1000.0f;
		int d;

		// Push apart balls that overlap
		for(int j = 0; j < numofballs; j++){

			if(j != i){
				Line line = new Line(ball[i].getLocation(),ball[j].getLocation());
				float fx = 0;
				float fy = 0;
				d = Math.round(line.getLength());
				float offset = 0;
				float dx = line.getXLength();
				float dy = line.getYLength();

				if(d < (ball[i].getRadius() + ball[j].getRadius())){
					offset = ball[i].getRadius() + ball[j].getRadius() - d;
					float angle = line.getAngle();

					if(angle < 0){
						angle *= -1;
					}

					fx = (float)(Math.cos(angle) * offset);
					fy = (float)(Math.sin(angle) * offset);

					if(dx < 0 ){
						fx*=-1;
					}

					if(dy < 0){
						fy *= -1;
					}

					temp.setForce(fx * hook, fy * hook);

					Result = addForces(Result, temp);


				}

			}
		}

		// Cap the last computed force
		temp.capForce();
		return Result;
	}

	/**
	 * Returns the bottle built in the constructor, whose target decides which balls count as
	 * reached.
	 */
	public Bottle getBottle(){
		return bottle;
	}

	/**
	 * Returns the starfish that update tests each ball against to set its SMILE emotion.
	 */
	public StarFish getStarFish(){
		return starFish;
	}

}
