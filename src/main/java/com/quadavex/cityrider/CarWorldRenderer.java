/*
 * Draws one frame of the driving game with libGDX: a camera that follows the player's car upward,
 * a three-tile scrolling background, the finishing line, power-ups, obstacles, traffic and the
 * player's car, at 64 region pixels per world unit unless a method scales otherwise. render is
 * called once per frame. It clears the screen, opens the SpriteBatch with the camera's matrix, and
 * draw calls the helpers in a fixed order, so later ones cover earlier ones. Positions come from
 * the CarWorld instance and from static fields of CarWorld, CarPlayingScreen and CarAssets.
 * Between frames the renderer keeps only rotation angles, the chosen regions and the background
 * tile positions. Besides drawing, drawCar runs the crash sequence: it plays the blast sound,
 * advances the blast time and moves CarPlayingScreen.state to GAME_OVER.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Iterator;

public class CarWorldRenderer {
	/**
	 * Stone obstacle's rotation in degrees. Because it is static, the angle carries over between
	 * frames and between renderer instances: it rises by 2 on each frame the stone moves left,
	 * falls by 2 on each frame it moves right, and stays put otherwise.
	 */
	public static float obstRotateLeft = 0.0f;
	private CarWorld worldclsObj;
	/**
	 * View size in world units. At 64 pixels per unit this is 680 by 1024 region pixels, so a
	 * background tile 16 units high fills the view height.
	 */
	static final float FRUSTUM_WIDTH = 10.625f;
	static final float FRUSTUM_HEIGHT = 16f;

	/**
	 * Only the music preference is read, in drawCar, to decide whether the blast sound may start.
	 */
	PrefrencesLevel prefLevel = new PrefrencesLevel();

	private float carAnim;
	TextureRegion userCarRegion;
	Animation<TextureRegion> userCarAnimation;
	TextureRegion fastCarReg;
	TextureRegion midCarReg;
	TextureRegion slowCarReg;
	/**
	 * Background tile of the current theme. It is kept between frames, so a theme value that no
	 * case matches reuses the previous tile.
	 */
	TextureRegion currentBG;
	/**
	 * Public and static, so all renderers and any other class share one camera; each constructor
	 * call replaces it with a new one.
	 */
	public static OrthographicCamera camera;
	private SpriteBatch batchObj;
	TextureRegion nitroReg;

	// positions
	float currentX;
	float currentY;
	float lastX;
	float last2X;
	float initial2X;
	float mid2X;
	float initialX;
	float midX;
	float initialY;
	float midY;
	float lastY;
	float initial2Y;
	float mid2Y;
	float last2Y;

	/**
	 * Spin angle in degrees shared by the repair and magnet icons. It grows by 1 per frame, so the
	 * spin speed follows the frame rate.
	 */
	private float powerRotation;

	public CarWorldRenderer(SpriteBatch batch, CarWorld world) {
		// Centering the camera at half the frustum makes the first view span x 0 to 10.625 and y 0
		// to 16.
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.batchObj = batch;
		this.worldclsObj = world;
		// The three background tiles start stacked at 0, 16 and 32, covering 48 units, three view
		// heights, before drawBg begins recycling them.
		initialY = 0;
		midY = initialY + 16;
		lastY = midY + 16;

		initial2Y = 0;
		mid2Y = initial2Y + 16;
		last2Y = mid2Y + 16;

		carAnim = 0.0f;

	}

	public void render(float y_Cord) {
		// Rebuilds camera.combined from the current position. draw sets position.y only after the
		// matrix is handed to the batch, so a new y is used in the next frame's update.
		camera.update(); // important!
		GL20 gl = Gdx.gl;
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// This color is set after the clear, so it takes effect at the next frame's glClear.
		gl.glClearColor(1f, 1f, 1f, 0f);
		batchObj.enableBlending();
		// The matrix must be set before begin so that every draw in this frame maps world units,
		// not pixels, to the screen.
		batchObj.setProjectionMatrix(camera.combined);
		batchObj.begin();

		draw(y_Cord);
		batchObj.end();
	}

	private void draw(float y_Cord) {
		// The camera follows the car only while running. It sits 6 units above the car, so the car
		// stays in the lower part of the view.
		if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			camera.position.y = worldclsObj.carObj.car_Y + 6.0f;
		}
		/***************** BACKGROUND *******************/
		drawBg();
		/***************** FINISHING-LINE *******************/
		drawFinishingLine();
		/*************** DRAW POWER **************************/
		drawPower();
		/*************** DRAW OBSTACLES **************************/
		drawObstacle();
		/***************** ENEMY-CAR *******************/
		drawEnemyCar();
		/******************* DRAW CARS ********************/
		drawCar();
		// The bridge is drawn after the car so the car appears to pass under it. This only happens
		// for the highway theme.
		if (CarWorld.currentTheme == CarWorld.HIGHWAY_THEME) {
			drawBridge();
		}
	}

	private void drawFinishingLine() {
		// The stripe is drawn at twice its natural width and 1.2 times its height. For example, a
		// 256 by 64 pixel region becomes 8 by 1.2 units.
		batchObj.draw(CarAssets.finishingLine, worldclsObj.finishingX,
				worldclsObj.finishingY,
						2 * (CarAssets.finishingLine.getRegionWidth() / 64f),
					1.2f * (CarAssets.finishingLine.getRegionHeight() / 64f));
		
		// The text sits at a fixed x of 4 units. It is raised by the line's unscaled height
		// (region height / 64), not by the 1.2 times height used for the stripe above.
		batchObj.draw(CarAssets.winnerTextRegion,
				4.0f,
				worldclsObj.finishingY
						+ (CarAssets.finishingLine.getRegionHeight() / 64f),
				CarAssets.winnerTextRegion.getRegionWidth() / 64f,
				CarAssets.winnerTextRegion.getRegionHeight() / 64f);
	}

	private void drawBridge() {
		// Stretched 1.39 times wide and 1.2 times tall relative to the 64 pixels per unit scale.
		batchObj.draw(CarAssets.bridgeRegion, worldclsObj.footBridgeX,
				worldclsObj.footBridgeY,
				1.39f * (CarAssets.bridgeRegion.getRegionWidth() / 64f),
				1.2f * (CarAssets.bridgeRegion.getRegionHeight() / 64f));
	}

	private void drawEnemyCar() {
		drawFastMovingCar();
		drawMidMovingCar();
		drawSlowMovingCar();

		// Levels that are multiples of 3 add oncoming traffic. The horizontal car is only reached
		// when that test fails, so level 12 gets oncoming cars, while levels 16 and 20 get the
		// horizontal car and level 8 gets neither.
		if (CarWorld.currentLevel % 3 == 0) {
			drawFastMovingDownCar();
			drawMidMovingDownCar();
			drawSlowMovingDownCar();
		} else if (CarWorld.currentLevel > 15
				&& CarWorld.currentLevel % 4 == 0) {
			drawHorizontalCar();
		}

	}

	private void drawObstacle() {
		drawStoneObstacle();
		drawStopperObstacle();

	}

	private void drawPower() {
		// Advanced once per frame before any icon is drawn, so repair and magnet rotate in step.
		powerRotation += 1f;
		drawBoostPower();
		drawFuelPower();
		drawMagnet();
		drawCoins();
		drawTimer();
		drawRepair();

		drawInvincible();

	}

	private void drawRepair() {
		// The origin is set to half the drawn size, so the icon spins about its center instead of
		// its lower-left corner.
		batchObj.draw(CarAssets.repairRegion, worldclsObj.repairX,
				worldclsObj.repairY,
				CarAssets.repairRegion.getRegionWidth() / 64f / 2.0f,
				CarAssets.repairRegion.getRegionHeight() / 64f / 2.0f,
				CarAssets.repairRegion.getRegionWidth() / 64f,
				CarAssets.repairRegion.getRegionHeight() / 64f, 1, 1,
				powerRotation);
	}

	private void drawInvincible() {
		// Dividing by 48 instead of 64 draws this icon a third larger than natural size. For
		// example, 96 pixels becomes 2 units instead of 1.5.
		batchObj.draw(CarAssets.invincibleRegion, worldclsObj.invincibleX,
				worldclsObj.invincibleY, CarAssets.invincibleRegion
						.getRegionWidth() / 48f,
				CarAssets.invincibleRegion.getRegionHeight() / 48f);

	}

	private void drawTimer() {
		batchObj.draw(CarAssets.timerRegion,
                worldclsObj.timerPowerX,
                worldclsObj.timerPowerY,
				CarAssets.timerRegion.getRegionWidth() / 64f,
				CarAssets.timerRegion.getRegionHeight() / 64f);

	}

	private void drawMagnet() {
		// Scaled by 48 like the invincible icon and spun about its center by the shared
		// powerRotation.
		batchObj.draw(CarAssets.magnetRegion, worldclsObj.magnetPowerX,
				worldclsObj.magnetPowerY,
				CarAssets.magnetRegion.getRegionWidth() / 48f / 2.0f,
				CarAssets.magnetRegion.getRegionHeight() / 48f / 2.0f,
				CarAssets.magnetRegion.getRegionWidth() / 48f,
				CarAssets.magnetRegion.getRegionHeight() / 48f, 1, 1,
				powerRotation);

	}

	private void drawCoins() {
		Iterator<CoinPower> coinIterator = worldclsObj.coinArraylist.iterator();
		while (coinIterator.hasNext()) {
			CoinPower obj = coinIterator.next();
			// Each coin is drawn at its rectangle's size, so the visible coin matches the
			// rectangle the world tests against.
			batchObj.draw(CarAssets.coinRegion, obj.x, obj.y,
					obj.coinRectangle.width, obj.coinRectangle.height);

		}

	}

	private void drawStopperObstacle() {
		// The image takes its size from the obstacle rectangle, while its position comes from the
		// world's stopperX and stopperY.
		batchObj.draw(CarAssets.stopperRegion, worldclsObj.stopperX,
				worldclsObj.stopperY,
				worldclsObj.obstacleObj.stopperObstacleRect.width,
				worldclsObj.obstacleObj.stopperObstacleRect.height);

	}

	private void drawStoneObstacle() {
		// All three branches draw the same frame at the same place and size. They differ only in
		// how obstRotateLeft changes: positive degrees turn counterclockwise in SpriteBatch, so a
		// stone moving left rolls left and a stone moving right rolls right.
		if (CarWorld.obstacleMoveLeft) {
			obstRotateLeft += 2.0f;
			batchObj.draw(
					CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime,
							true), worldclsObj.obstacleObj.stoneObstacleRect.x,
					worldclsObj.obstacleObj.stoneObstacleRect.y,
					CarAssets.stoneRegion.getRegionWidth() / 64f / 2.0f,
					CarAssets.stoneRegion.getRegionHeight() / 64f / 2.0f,
					CarAssets.stoneRegion.getRegionWidth() / 64f,
					CarAssets.stoneRegion.getRegionHeight() / 64f, 1, 1,
					obstRotateLeft);
		} else if (CarWorld.obstacleMoveRight) {
			obstRotateLeft -= 2.0f;
			batchObj.draw(
					CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime,
							true), worldclsObj.obstacleObj.stoneObstacleRect.x,
					worldclsObj.obstacleObj.stoneObstacleRect.y,
					CarAssets.stoneRegion.getRegionWidth() / 64f / 2.0f,
					CarAssets.stoneRegion.getRegionHeight() / 64f / 2.0f,
					CarAssets.stoneRegion.getRegionWidth() / 64f,
					CarAssets.stoneRegion.getRegionHeight() / 64f, 1, 1,
					obstRotateLeft);
		} else
			batchObj.draw(
					CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime,
							true), worldclsObj.obstacleObj.stoneObstacleRect.x,
					worldclsObj.obstacleObj.stoneObstacleRect.y,
					CarAssets.stoneRegion.getRegionWidth() / 64f / 2.0f,
					CarAssets.stoneRegion.getRegionHeight() / 64f / 2.0f,
					CarAssets.stoneRegion.getRegionWidth() / 64f,
					CarAssets.stoneRegion.getRegionHeight() / 64f, 1, 1,
					obstRotateLeft);
	}

	private void drawFuelPower() {
		// The current frame loops with the world's state time, but its size is taken from frame 0,
		// so the icon keeps one size while it animates.
		batchObj.draw(CarAssets.fuelIconAnimation.getKeyFrame(
				CarWorld.stateTime, true), worldclsObj.fuelPowerX,
				worldclsObj.fuelPowerY,
				CarAssets.fuelIconAnimation.getKeyFrame(0, false)
						.getRegionWidth() / 64f,
				CarAssets.fuelIconAnimation.getKeyFrame(0, false)
						.getRegionHeight() / 64f);

	}

	private void drawBoostPower() {
		batchObj.draw(CarAssets.carBoostPowerAnimation.getKeyFrame(
				CarWorld.stateTime, true), worldclsObj.boostPowerX,
				worldclsObj.boostPowerY,
				CarAssets.carBoostPowerAnimation.getKeyFrame(0, false)
						.getRegionWidth() / 64f,
				CarAssets.carBoostPowerAnimation.getKeyFrame(0, false)
						.getRegionHeight() / 64f);

	}

	// oncoming cars are drawn flipped vertically (negative height)
	private void drawSlowMovingDownCar() {
		// With a negative height the quad extends downward from its y, so y is raised by one
		// region height to make the flipped sprite cover the same span as an unflipped one. The
		// size comes from cementMixReg, not from the region being drawn.
		batchObj.draw(CarAssets.lorryReg, worldclsObj.slowMovingCarDownX,
				worldclsObj.slowMovingCarDownY
						+ CarAssets.cementMixReg.getRegionHeight() / 64f,
				CarAssets.cementMixReg.getRegionWidth() / 64f / 2.0f,
				CarAssets.cementMixReg.getRegionHeight() / 64f / 2.0f,
				CarAssets.cementMixReg.getRegionWidth() / 64f,
				-CarAssets.cementMixReg.getRegionHeight() / 64f, 1, 1, 0);

	}

	private void drawMidMovingDownCar() {
		batchObj.draw(CarAssets.truckReg, worldclsObj.midMovingCarDownX,
				worldclsObj.midMovingCarDownY
						+ CarAssets.cementMixReg.getRegionHeight() / 64f,
				CarAssets.cementMixReg.getRegionWidth() / 64f / 2.0f,
				CarAssets.cementMixReg.getRegionHeight() / 64f / 2.0f,
				CarAssets.cementMixReg.getRegionWidth() / 64f,
				-CarAssets.cementMixReg.getRegionHeight() / 64f, 1, 1, 0);

	}

	private void drawFastMovingDownCar() {
		batchObj.draw(CarAssets.blueBikeReg, worldclsObj.fastMovingCarDownX,
				worldclsObj.fastMovingCarDownY
						+ CarAssets.cementMixReg.getRegionHeight() / 64f,
				CarAssets.cementMixReg.getRegionWidth() / 64f / 2.0f,
				CarAssets.cementMixReg.getRegionHeight() / 64f / 2.0f,
				CarAssets.cementMixReg.getRegionWidth() / 64f,
				-CarAssets.cementMixReg.getRegionHeight() / 64f, 1, 1, 0);

	}

	private void drawHorizontalCar() {
		// Rotated 90 degrees counterclockwise about its center, so this car appears to cross the
		// road sideways.
		batchObj.draw(CarAssets.carRegion2,
				worldclsObj.horizontalCar1X, worldclsObj.horizontalCar1Y,
				CarAssets.carRegion2.getRegionWidth() / 64f / 2.0f,
				CarAssets.carRegion2.getRegionHeight() / 64f / 2.0f,
				CarAssets.carRegion2.getRegionWidth() / 64f,
				CarAssets.carRegion2.getRegionHeight() / 64f, 1, 1, 90.0f);

	}

	private void drawSlowMovingCar() {
		// The region is chosen again on every frame from slowCarInt: values 1 to 7 pick a vehicle,
		// and any other value falls back to the jeep.
		switch (CarWorld.slowCarInt) {
		case 1:
			slowCarReg = CarAssets.truckReg;
			break;
		case 2:
			slowCarReg = CarAssets.blueBikeReg;
			break;
		case 3:
			slowCarReg = CarAssets.lorryReg;
			break;
		case 4:
			slowCarReg = CarAssets.greenBikeReg;
			break;
		case 5:
			slowCarReg = CarAssets.cementMixGreenReg;
			break;
		case 6:
			slowCarReg = CarAssets.redCarReg;
			break;
		case 7:
			slowCarReg = CarAssets.orangeCarReg;
			break;
		default:
			slowCarReg = CarAssets.jeepReg;
			break;
		}

		// The origin is placed at the top-right corner, but with rotation 0 and scale 1 it does
		// not move the sprite.
		batchObj.draw(slowCarReg,
				worldclsObj.slowMovingCarX, worldclsObj.slowMovingCarY,
				slowCarReg.getRegionWidth() / 64f,
				slowCarReg.getRegionHeight() / 64f, slowCarReg.getRegionWidth()
						/ 64f, slowCarReg.getRegionHeight() / 64f, 1, 1, 0);

	}

	private void drawMidMovingCar() {

		// Same selection pattern as the slow car, but only values 1 to 5 are mapped; any other
		// value gives the jeep.
		switch (CarWorld.midCarInt) {
		case 1:
			midCarReg = CarAssets.truckReg;
			break;
		case 2:
			midCarReg = CarAssets.blueBikeReg;
			break;
		case 3:
			midCarReg = CarAssets.lorryReg;
			break;
		case 4:
			midCarReg = CarAssets.greenBikeReg;
			break;
		case 5:
			midCarReg = CarAssets.yellowCarReg;
			break;
		default:
			midCarReg = CarAssets.jeepReg;
			break;
		}

		batchObj.draw(midCarReg,
				worldclsObj.midMovingCarX, worldclsObj.midMovingCarY,
				midCarReg.getRegionWidth() / 64f,
				midCarReg.getRegionHeight() / 64f, midCarReg.getRegionWidth()
						/ 64f, midCarReg.getRegionHeight() / 64f, 1, 1, 0);

	}

	private void drawFastMovingCar() {
		// Values 1 to 5 pick a vehicle; any other value gives the blue car.
		switch (CarWorld.fastCarInt) {
		case 1:
			fastCarReg = CarAssets.greenBikeReg;
			break;
		case 2:
			fastCarReg = CarAssets.truckReg;
			break;
		case 3:
			fastCarReg = CarAssets.lorryReg;
			break;
		case 4:
			fastCarReg = CarAssets.greenCarReg;
			break;
		case 5:
			fastCarReg = CarAssets.purpleCarReg;
			break;
		default:
			fastCarReg = CarAssets.blueCarReg;
			break;
		}

		batchObj.draw(fastCarReg,
				worldclsObj.fastMovingCarX, worldclsObj.fastMovingCarY,
				fastCarReg.getRegionWidth() / 64f,
				fastCarReg.getRegionHeight() / 64f, fastCarReg.getRegionWidth()
						/ 64f, fastCarReg.getRegionHeight() / 64f, 1, 1, 0);

	}

	private void drawCar() {
		carAnim = 0.0f;
		// invincible power-up
		if ((CarWorld.invinciblePowerUpTime > System.currentTimeMillis())
				&& CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			// This branch is tested first, so while invincibility lasts in a running game the car
			// is drawn and the blast branch below is skipped, even when carLife has reached 0.
			drawUserCar();
			if (CarWorld.CarNo == 2) {
				// The shield is offset 1.5 units left and 1 unit down from the car. Its size comes
				// from the frame at state time 2, scaled at 40 pixels per unit, so it stays the
				// same size while it animates and looks larger than a 64 scaled sprite.
				batchObj.draw(CarAssets.carInvinciblePowerAnimation
						.getKeyFrame(CarWorld.stateTime, true),
						worldclsObj.carObj.car_X - 1.5f,
						worldclsObj.carObj.car_Y - 1f,
						CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false)
								.getRegionWidth() / 40f,
                        CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false)
								.getRegionHeight() / 40f);

			} else if (CarWorld.CarNo == 3) {
				batchObj.draw(CarAssets.carInvinciblePowerAnimation
						.getKeyFrame(CarWorld.stateTime, true),
						worldclsObj.carObj.car_X - 1.5f,
						worldclsObj.carObj.car_Y - 1f,
						CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false)
								.getRegionWidth() / 40f,
                        CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false)
								.getRegionHeight() / 40f);

			} else {
				batchObj.draw(CarAssets.carInvinciblePowerAnimation
						.getKeyFrame(CarWorld.stateTime, true),
						worldclsObj.carObj.car_X - 1.5f,
						worldclsObj.carObj.car_Y - 1f,
						CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false)
								.getRegionWidth() / 40f,
                        CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false)
								.getRegionHeight() / 40f);

			}

		}

		// draw user car
		else if (CarPlayingScreen.carLife > 0) {
			// Reached when invincibility is off or the game is not running and lives remain, so
			// the car is still drawn while paused. A CarNo outside 1 to 5 draws nothing here.
			if (CarWorld.CarNo == 3) {
				drawUserCar();
			} else if (CarWorld.CarNo == 1) {
				drawUserCar();
			} else if (CarWorld.CarNo == 2) {
				drawUserCar();
			} else if (CarWorld.CarNo == 4) {
				drawUserCar();
			} else if (CarWorld.CarNo == 5) {
				drawUserCar();
			}
		} else if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			// The isPlaying check keeps the sound from restarting on every frame of the blast.
			if (prefLevel.getMusic() && !CarAssets.blastmusic.isPlaying()) {
				CarAssets.blastmusic.play();
			}
			// Non-looping, so once the blast time passes the animation's length the last frame is
			// held.
			batchObj.draw(CarAssets.carBlastAnimation.getKeyFrame(
					CarWorld.carBlastStateTime, false), worldclsObj.carObj.car_X,
					worldclsObj.carObj.car_Y,
					CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionWidth() / 64f,
					CarAssets.carBlastAnimation.getKeyFrame(0, false)
							.getRegionHeight() / 64f);

			// The blast time advances only after the frame is drawn, so the first frame shown is
			// frame 0. Once the animation ends, the time is reset for the next blast and the game
			// moves to GAME_OVER.
			if (CarAssets.carBlastAnimation.isAnimationFinished(CarWorld.carBlastStateTime)) {
				CarWorld.carBlastStateTime = 0.0f;
				CarAssets.blastmusic.pause();
				CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
			} else {
				// Uses the frame's delta time rather than CarWorld.stateTime, so the blast always
				// starts from its own zero.
				CarWorld.carBlastStateTime += Gdx.graphics.getDeltaTime();
			}

		}
		// nitro boost
		if ((CarWorld.nitroBoostUpTime > System.currentTimeMillis())
				&& CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {

			// A separate if, not part of the chain above, so the flame is drawn on top of whatever
			// car or blast was drawn this frame.
			nitroReg = CarAssets.nitroBoosterAnimation.getKeyFrame(
                    CarWorld.stateTime, true);
			if (CarWorld.CarNo == 3) {
				if (carAnim <= 4.0f) {
					// Cars 1 to 3 get a narrower flame 0.35 units left of the car: width at 80 and
					// height at 70 pixels per unit, so a 64 by 70 frame becomes 0.8 by 1 unit.
					batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x
							- 0.35f, worldclsObj.carObj.carRectObj.y - 1f,
							nitroReg.getRegionWidth() / 80f,
							nitroReg.getRegionHeight() / 70f);
				}
			} else if (CarWorld.CarNo == 1) {
				if (carAnim <= 2.0f) {
					batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x
							- 0.35f, worldclsObj.carObj.carRectObj.y - 1f,
							nitroReg.getRegionWidth() / 80f,
							nitroReg.getRegionHeight() / 70f);
				}

			} else if (CarWorld.CarNo == 2) {
				if (carAnim <= 3.0f) {
					batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x
							- 0.35f, worldclsObj.carObj.carRectObj.y - 1f,
							nitroReg.getRegionWidth() / 80f,
							nitroReg.getRegionHeight() / 70f);
				}

			} else if (CarWorld.CarNo == 4) {
				if (carAnim <= 3.0f) {
					// Vehicles 4 and 5 use a wider offset of 0.6 units and the usual 64 pixels per
					// unit size.
					batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x
							- 0.6f, worldclsObj.carObj.carRectObj.y - 1f,
							nitroReg.getRegionWidth() / 64f,
							nitroReg.getRegionHeight() / 64f);
				}
			} else if (CarWorld.CarNo == 5) {
				if (carAnim <= 3.0f) {
					batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x
							- 0.6f, worldclsObj.carObj.carRectObj.y - 1f,
							nitroReg.getRegionWidth() / 64f,
							nitroReg.getRegionHeight() / 64f);
				}
			}

		}
	}

	private void drawUserCar()
	{
        // Picks the body sprite for CarNo 1 to 5 at the car rectangle's corner. Any other value
        // draws no body, but the running overlay below is still drawn.
        switch (CarWorld.CarNo) {
            case 1:
                batchObj.draw(CarAssets.carRegion1, worldclsObj.carObj.carRectObj.x,
                        worldclsObj.carObj.carRectObj.y,
                        CarAssets.carRegion1.getRegionWidth() / 64f,
                        CarAssets.carRegion1.getRegionHeight() / 64f,
                        CarAssets.carRegion1.getRegionWidth() / 64f,
                        CarAssets.carRegion1.getRegionHeight() / 64f, 1, 1, 0f);
                break;
            case 2:
                batchObj.draw(CarAssets.carRegion2, worldclsObj.carObj.carRectObj.x,
                        worldclsObj.carObj.carRectObj.y,
                        CarAssets.carRegion2.getRegionWidth() / 64f,
                        CarAssets.carRegion2.getRegionHeight() / 64f,
                        CarAssets.carRegion2.getRegionWidth() / 64f,
                        CarAssets.carRegion2.getRegionHeight() / 64f, 1, 1, 0f);
                break;
            case 3:
                batchObj.draw(CarAssets.carRegion3, worldclsObj.carObj.carRectObj.x,
                        worldclsObj.carObj.carRectObj.y,
                        CarAssets.carRegion3.getRegionWidth() / 64f,
                        CarAssets.carRegion3.getRegionHeight() / 64f,
                        CarAssets.carRegion3.getRegionWidth() / 64f,
                        CarAssets.carRegion3.getRegionHeight() / 64f, 1, 1, 0f);
                break;
            case 4:
                batchObj.draw(CarAssets.bikeRegion4, worldclsObj.carObj.carRectObj.x,
                        worldclsObj.carObj.carRectObj.y,
                        CarAssets.bikeRegion4.getRegionWidth() / 64f,
                        CarAssets.bikeRegion4.getRegionHeight() / 64f,
                        CarAssets.bikeRegion4.getRegionWidth() / 64f,
                        CarAssets.bikeRegion4.getRegionHeight() / 64f, 1, 1, 0f);
                break;
			case 5:
				batchObj.draw(CarAssets.bikeRegion5, worldclsObj.carObj.carRectObj.x,
						worldclsObj.carObj.carRectObj.y,
						CarAssets.bikeRegion5.getRegionWidth() / 64f,
						CarAssets.bikeRegion5.getRegionHeight() / 64f,
						CarAssets.bikeRegion5.getRegionWidth() / 64f,
						CarAssets.bikeRegion5.getRegionHeight() / 64f, 1, 1, 0f);
				break;
            default:
                break;
        }

		// Drawn after the body and 0.5 units lower, so it covers the lower part of any vehicle.
		// Its size comes from fixed frames (width at time 1, height at time 2), so it stays one
		// size while it loops.
		batchObj.draw(CarAssets.bikeRunningAnimation.getKeyFrame(
				CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x,
				worldclsObj.carObj.carRectObj.y - 0.5f,
				CarAssets.bikeRunningAnimation.getKeyFrame(1, false)
						.getRegionWidth() / 64f, CarAssets.bikeRunningAnimation
						.getKeyFrame(2, false).getRegionHeight() / 64f,

				CarAssets.bikeRunningAnimation.getKeyFrame(2, false)
						.getRegionWidth() / 64f, CarAssets.bikeRunningAnimation
						.getKeyFrame(2, false).getRegionHeight() / 64f, 1, 1, 0f);

	}

	private void drawBg() {

		// currentTheme must be one of the four themes on the first frame, or currentBG is still
		// null. Afterwards, other values keep the last tile.
		switch (CarWorld.currentTheme) {
		case CarWorld.NIGHT_THEME:
			currentBG = CarAssets.nightTheme;
			break;
		case CarWorld.HIGHWAY_THEME:
			currentBG = CarAssets.highwayTheme;
			break;
		case CarWorld.BEACH_THEME:
			currentBG = CarAssets.beachTheme;
			break;
		case CarWorld.CITY_THEME:
			currentBG = CarAssets.cityTheme;
			break;

		}
		// The three tiles are drawn at x 0, one at each stored y. Each tile is as wide as the
		// region's width / 64, so a 680 pixel wide tile exactly fills the view.
		batchObj.draw(currentBG, 0, initialY, currentBG.getRegionWidth() / 64f,
				currentBG.getRegionHeight() / 64f);
		batchObj.draw(currentBG, 0, midY, currentBG.getRegionWidth() / 64f,
				currentBG.getRegionHeight() / 64f);
		batchObj.draw(currentBG, 0, lastY, currentBG.getRegionWidth() / 64f,
				currentBG.getRegionHeight() / 64f);
		// recycle background tiles that have scrolled out of view
		if (camera.position.y - FRUSTUM_HEIGHT > midY)
			initialY = lastY + 16;
		// Each check tests the tile above the one it moves. Since camera y minus 16 is 8 units
		// below the view's bottom edge, the moved tile is already fully out of view. Trace from
		// 0/16/32: when camera y passes 32, the tile at 0 goes to 48; past 48 (this check), the
		// tile at 16 goes to 64; past 64, the tile at 32 goes to 80; then the cycle repeats.
		if (camera.position.y - FRUSTUM_HEIGHT > lastY)
			midY = initialY + 16;
		// While a condition stays true it writes the same value on every frame, because the tile
		// it stacks on does not move until the next check fires.
		if (camera.position.y - FRUSTUM_HEIGHT > initialY)
			lastY = midY + 16;
	}
}
