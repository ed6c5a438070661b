/*
 * Runs one play session of the driving game as a libGDX screen: each frame, render advances a
 * six-value state machine (ready, running, paused, over, level complete, game complete) and then
 * draws the world plus the HUD or dialog for that state. Update methods test taps against
 * rectangles that the draw methods position, so an area set while drawing one frame is what the
 * next frame's taps hit, and some draw methods change state themselves. Timing lives in CarWorld's
 * static millisecond end times; setPauseTime turns them into remaining durations and
 * setResumePowerTime rebuilds them from the clock. Coins, stages and unlocks go through
 * PrefrencesLevel, while ads and leaderboard calls go through Resolver.myActionResolver whenever
 * it is non-null. Much of the state is static, so it outlives one screen instance and is reset by
 * the constructor or the exit paths.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Implements Screen; every retry or next level passes a fresh instance to Game.setScreen, so
 * instance fields start over while the static ones carry across.
 */
public class CarPlayingScreen implements Screen {

	/**
	 * State codes held in state; updatePlaying and drawPlaying switch on the same values, so a new
	 * state needs a case in both.
	 */
	public static final int GAME_READY = 1;
	public static final int GAME_RUNNING = 2;
	public static final int GAME_PAUSED = 3;
	public static final int GAME_OVER = 4;
	public static final int LEVEL_COMPLETE = 5;
	public static final int GAME_COMPLETE = 6;
	/**
	 * World size of the camera; every rectangle and draw position below is in these units, so
	 * touches are unprojected through camera before being tested. The screen centre, for example,
	 * is (340, 512).
	 */
	static float frustrumwidth = 680;
	static float frustrumheight = 1024;
	public static OrthographicCamera camera; // variable camera of class
												// OrthographicCamera
	public static int state;
	public static int prevState;

	/**
	 * Shared scratch vector for unprojected touches; each input handler overwrites it before
	 * testing a rectangle.
	 */
	public static Vector3 touchPoint;

	/**
	 * Tap areas in camera units. The speed, brake, next-level and pause areas are fixed in the
	 * constructor; retry and exit are rewritten by whichever draw method owns the current dialog.
	 */
	public static Rectangle speedUpRectangle = new Rectangle();
	public static Rectangle brakeRectangle = new Rectangle();
	public static Rectangle retryRectangle = new Rectangle();
	public static Rectangle exitRectangle = new Rectangle();
	public static Rectangle nextLevelRectangle = new Rectangle();
	public static Rectangle pauseRectangle = new Rectangle();

	/**
	 * Remaining milliseconds saved by setPauseTime and read by setResumePowerTime; being static,
	 * they are zeroed on the pause-menu exit so a later session does not resume with them.
	 */
	public static long saveTimeRunning = 0, saveTimeBoost = 0,
			saveTimeFuel = 0, saveTimeInvincible = 0, saveTimeTimer = 0,
			saveTimeMagnet = 0;
	public static boolean saveTimeBoostBool = false,
			saveTimeTimerBool = false, saveTimeInvincibleBool = false,
			saveTimeMagnetBool = false, saveTimeFuelBool = false;

	private Game gamePlayingObj;
	private SpriteBatch batch;
	public CarWorld world;
	public CarWorldRenderer worldrenderer;

	public int totalCoins;

	private float stateTime, stateTimeNumber;
	/**
	 * One-shot flags: the update handler for the matching state runs its save block once and
	 * clears the flag.
	 */
	public static boolean levelCompleteBool = false, gameOverBool = false;

	/**
	 * Y positions of the two game-over borders, which slide toward the middle from the screen
	 * edges; as instance fields they start at 0 and 1024 on each new screen.
	 */
	float botBorderY = 0, topBorderY = frustrumheight;
	private boolean counterScaleUp;
	/**
	 * Fill widths of the HUD bars, recomputed while the matching power-up is active and set to 0
	 * once it ends.
	 */
	public static float powerBarHeight, powerBarWidth, nitroBoostPowerHeight,
			nitroBoostPowerWidth, magnetPowerWidth, invinciblePowerWidth;
	PrefrencesLevel prefLevel;
	/**
	 * Current zoom of the pulsing start animation; it starts at 2 and moves by 0.008 per frame.
	 */
	private float scale = 2.0f;
	public static float fuelPercentage;
	public int UserCarChoice;
	Car carObj;
	public static int carLife, carRemainingLife;
	public CarWorld.CarWorldListener worldListener;
	/**
	 * Clock time until which the tilt hint may show; it is set only when stage 1 starts, so on
	 * other stages it stays 0 and the hint is skipped.
	 */
	private long tiltScreenTime;

	/**
	 * Builds the camera, batch, world and renderer, sizes the HUD bars to a full bar and lays out
	 * the fixed tap areas. CarAssets must already be loaded, since region sizes are read here.
	 */
	public CarPlayingScreen(Game gameSplashObj, int UserCarChoice) {

		// The banner is hidden first and then shown or hidden again below, once the in-app setting
		// is known.
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.showBannerAds(false);
		}
		this.UserCarChoice = UserCarChoice;

		// Maps each world event to a sound, so CarWorld only signals the event and this screen
		// chooses what plays.
		worldListener = new CarWorld.CarWorldListener() {
			@Override
			public void coin() {
				CarAssets.playSound(CarAssets.coinSound);
			}

			@Override
			public void blast() {
				CarAssets.playSound(CarAssets.blastSound);
			}

			@Override
			public void powerUp() {
				CarAssets.playSound(CarAssets.powerUpSound);
			}

			@Override
			public void click() {
				CarAssets.playSound(CarAssets.clickSound);
			}

			@Override
			public void gameOver() {
				CarAssets.playSound(CarAssets.gameOverSound);
			}

			@Override
			public void carHit() {
				CarAssets.playSound(CarAssets.hitSound);
			}

			@Override
			public void breakSound() {
				CarAssets.playSound(CarAssets.breakSound);

			}

			@Override
			public void acceleratorSound() {
				CarAssets.playSound(CarAssets.speedUpSound);
			}
		};
		state = GAME_READY; // Field->State = Ready
		gamePlayingObj = gameSplashObj; // Object of Game, used when calling new
										// Screen;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centres the camera on the frustum, so world (0,0) is the bottom-left screen corner and y
		// grows upward.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		// This batch is handed to the renderer too, so both draw through the same batch, which
		// dispose releases.
		batch = new SpriteBatch();
		world = new CarWorld(worldListener, UserCarChoice);
		worldrenderer = new CarWorldRenderer(batch, world);
		touchPoint = new Vector3();
		// All bar sizes start as a full bar of fillBarReg's dimensions.
		powerBarHeight = CarAssets.fillBarReg.getRegionHeight();
		powerBarWidth = CarAssets.fillBarReg.getRegionWidth();
		nitroBoostPowerHeight = CarAssets.fillBarReg.getRegionHeight();
		nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth();
		magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth();
		invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth();
		prefLevel = new PrefrencesLevel();

		// Car choices 1 to 5 give 2 to 6 lives (choice plus one); any other value leaves the
		// static carLife as it was.
		switch (UserCarChoice) {
		case 1:
			carLife = 2;
			break;
		case 2:
			carLife = 3;
			break;
		case 3:
			carLife = 4;
			break;
		case 4:
			carLife = 5;
			break;
		case 5:
			carLife = 6;
			break;
		}

		carObj = new Car();

		// speedUp and brake Rectangles
		speedUpRectangle.set(frustrumwidth
				- CarAssets.AcceleratorRegion.getRegionWidth(), (frustrumheight
				/ 2 - CarAssets.AcceleratorRegion.getRegionHeight()) - 300,
				CarAssets.AcceleratorRegion.getRegionWidth(),
				CarAssets.AcceleratorRegion.getRegionHeight());
		// The accelerator sits at the right edge and the brake at the left, both with their bottom
		// at 212 minus the region height; for a region 100 units tall that is 512 - 100 - 300 =
		// 112.
		brakeRectangle.set(0,
				(frustrumheight / 2 - CarAssets.AcceleratorRegion
						.getRegionHeight()) - 300,
				CarAssets.AcceleratorRegion.getRegionWidth(),
				CarAssets.AcceleratorRegion.getRegionHeight());

		// Next-level button centred horizontally with its bottom at y = 130, on the same row as
		// retry and exit.
		nextLevelRectangle.set((frustrumwidth / 2)
				- CarAssets.NextLevelBtn.getRegionWidth() / 2, 130,
				CarAssets.NextLevelBtn.getRegionWidth(),
				CarAssets.NextLevelBtn.getRegionHeight());
		// Pause button at the right edge, three button heights below the top; a 60-unit button
		// gives y = 1024 - 180 = 844.
		pauseRectangle.set(frustrumwidth
				- CarAssets.pauseBtn.getRegionWidth(), frustrumheight
				- CarAssets.pauseBtn.getRegionHeight() * 3,
				CarAssets.pauseBtn.getRegionWidth(),
				CarAssets.pauseBtn.getRegionHeight());

		// Hide AD IF Level is InApp
		if (Resolver.myActionResolver != null) {
			// In-app levels show no banner; otherwise the banner is shown and repositioned.
			if (prefLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			} else {
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
		}
		fuelPercentage = CarAssets.fillBarReg.getRegionWidth();
	}

	/**
	 * Update runs before draw, so the draw pass sees this frame's state change and
	 * CarWorld.gameRunningTime.
	 */
	@Override
	public void render(float delta) { // PARAMETERS-> seconds since last
										// render
		updatePlaying(delta);
		drawPlaying(delta);
	}

	/**
	 * Clears the screen, lets the world renderer draw the scene, then draws the HUD and the
	 * current state's overlay in one batch pass using the camera's projection; every draw helper
	 * below must run between begin and end.
	 */
	private void drawPlaying(float delta) {
		camera.update();
		GL20 gl = Gdx.gl;
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glClearColor(0, 0, 0, 0);
		worldrenderer.render(0);
		batch.setProjectionMatrix(camera.combined);

		batch.enableBlending();
		batch.begin();
		// The speed and brake buttons are drawn in every state and before the overlay, so dialogs
		// cover them.
		drawSpeedBrakeBtn();

		switch (state) {

		case GAME_READY:
			drawReady();
			break;
		case GAME_RUNNING:
			drawRunning(delta);
			break;
		case GAME_PAUSED:
			drawPaused();
			break;
		case GAME_OVER:
			drawGameOver();
			break;
		case LEVEL_COMPLETE:
			drawLevelComplete();
			break;
		case GAME_COMPLETE:
			drawGameComplete();
			break;
		}

		batch.end();
	}

	/**
	 * Besides drawing the pause button, sets the retry and exit areas on each running frame, so
	 * the pause dialog's resume and exit buttons, drawn at the same spots, respond to the first
	 * tap after pausing.
	 */
	private void drawPauseBtn() {

		batch.draw(CarAssets.pauseBtn, pauseRectangle.x, pauseRectangle.y);
		retryRectangle.set((frustrumwidth)
				- CarAssets.RetryBtn.getRegionWidth(), 130,
				CarAssets.RetryBtn.getRegionWidth(),
				CarAssets.RetryBtn.getRegionHeight());
		exitRectangle.set(0, 130,// exit btn
				CarAssets.exitBtn.getRegionWidth(),
				CarAssets.exitBtn.getRegionHeight());

	}

	/**
	 * Rewrites the retry and exit areas before drawing so taps match the buttons drawn here; the
	 * bottom row has exit at the left, next in the middle and retry at the right, all at y = 130.
	 */
	private void drawLevelComplete() {
		retryRectangle.set((frustrumwidth)
				- CarAssets.RetryBtn.getRegionWidth(), 130,
				CarAssets.RetryBtn.getRegionWidth(),
				CarAssets.RetryBtn.getRegionHeight());
		exitRectangle.set(0, 130,// exit btn
				CarAssets.exitBtn.getRegionWidth(),
				CarAssets.exitBtn.getRegionHeight());

		batch.draw(CarAssets.commonDialogBg, 0, 0);

		batch.draw(CarAssets.levelCompletedText, frustrumwidth / 2
				- CarAssets.levelCompletedText.getRegionWidth() / 2,
				frustrumheight - CarAssets.levelCompletedText.getRegionHeight()
						* 2);
		batch.draw(CarAssets.currentLevelText, (frustrumwidth / 2)
				- CarAssets.currentLevelText.getRegionWidth() / 2, (frustrumheight / 2)
				- CarAssets.currentLevelText.getRegionHeight() / 2);
		// The stage number is drawn just right of its label, half the label's width past the
		// centre.
		CarAssets.scoreFontfnt.draw(batch, " " + (prefLevel.getCurrentStage()),
				(frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth()
						/ 2, (frustrumheight / 2)
						+ CarAssets.currentLevelText.getRegionHeight() - 20); // currentStage number
		// coin counter
		batch.draw(CarAssets.totalCoinText, (frustrumwidth / 2)
				- CarAssets.currentLevelText.getRegionWidth() / 2,
				(frustrumheight / 2) + CarAssets.currentLevelText.getRegionHeight()
						/ 2);
		CarAssets.scoreFontfnt.draw(batch, " " + (prefLevel.getTotalCoin()),
				(frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth()
						/ 2, (frustrumheight / 2)
						+ CarAssets.currentLevelText.getRegionHeight() + 20);

		batch.draw(CarAssets.RetryBtn, frustrumwidth
				- CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.NextLevelBtn, (frustrumwidth / 2)
				- CarAssets.NextLevelBtn.getRegionWidth() / 2, 130);

		batch.draw(CarAssets.exitBtn, 0, 130);

	}

	/**
	 * Shows the final dialog with retry and exit only; the next-level area is still live and leads
	 * to the main menu in updateGameComplete.
	 */
	private void drawGameComplete() {
		// The retry and exit hit areas are the ones drawLevelComplete set before Next was tapped.
		batch.draw(CarAssets.commonDialogBg, 0, 0);

		batch.draw(CarAssets.levelCompletedText, frustrumwidth / 2
				- CarAssets.levelCompletedText.getRegionWidth() / 2,
				frustrumheight - CarAssets.levelCompletedText.getRegionHeight()
						* 2);

		batch.draw(CarAssets.RetryBtn, retryRectangle.x, retryRectangle.y);
		batch.draw(CarAssets.exitBtn, exitRectangle.x, exitRectangle.y);
	}

	/**
	 * Zeroes the retry area on every frame until the borders meet, so only the finished dialog's
	 * retry can be hit. The borders move 20 units a frame: the top one starts at 1024 and passes
	 * the 502 test after 27 frames, when the bottom one is at 540, and the next frame shows the
	 * dialog.
	 */
	private void drawGameOver() {
		retryRectangle.set(0, 0, 0, 0);
		if (topBorderY <= frustrumheight / 2 - 10) {
			// Once met, the borders are drawn at fixed positions, with the second flipped by its
			// negative height, rather than at the slid values.
			batch.draw(CarAssets.border, 0, (frustrumheight / 2) - 10,
					CarAssets.border.getRegionWidth(),
					CarAssets.border.getRegionHeight()); // top border
			batch.draw(CarAssets.border, 0, (frustrumheight / 2) + 30,
					CarAssets.border.getRegionWidth(), -CarAssets.border
							.getRegionHeight()); // bottom border
			batch.draw(CarAssets.gameOverText, (frustrumwidth / 2)
					- CarAssets.gameOverText.getRegionWidth() / 2, frustrumheight
					- CarAssets.gameOverText.getRegionHeight() * 2);

			// currentLevel and totalcoin
			batch.draw(CarAssets.currentLevelText, (frustrumwidth / 2)
					- CarAssets.currentLevelText.getRegionWidth() / 2, 320);
			// Both counters sit at x = 500, that is 680 - 180.
			CarAssets.scoreFontfnt.draw(batch, " " + (prefLevel.getCurrentStage()),
					frustrumwidth - 180, 350);                             // stage counter
			// coin counter
			batch.draw(CarAssets.totalCoinText, (frustrumwidth / 2)
					- CarAssets.currentLevelText.getRegionWidth() / 2, 250);
			// The coin line shows the stored total plus this session's counter.
			CarAssets.scoreFontfnt.draw(batch, " " + (prefLevel.getTotalCoin() + CarWorld.coinCounter), // coins
					frustrumwidth - 180, 285);

			batch.draw(CarAssets.RetryBtn, (frustrumwidth )
					- CarAssets.RetryBtn.getRegionWidth(), 130);
			batch.draw(CarAssets.exitBtn, 0, 130);
			// The retry and exit areas are set only once the dialog is visible.
			retryRectangle.set((frustrumwidth)
					- CarAssets.RetryBtn.getRegionWidth(), 130,
					CarAssets.RetryBtn.getRegionWidth(),
					CarAssets.RetryBtn.getRegionHeight());
			exitRectangle.set(0, 130,
					CarAssets.exitBtn.getRegionWidth(),
					CarAssets.exitBtn.getRegionHeight());

		} else {
			// slide the borders towards the middle of the screen
			topBorderY -= 20;
			batch.draw(CarAssets.border, 0, topBorderY,
					CarAssets.border.getRegionWidth(),
					CarAssets.border.getRegionHeight());
			botBorderY += 20;
			batch.draw(CarAssets.border, 0, botBorderY,
					CarAssets.border.getRegionWidth(), -CarAssets.border
							.getRegionHeight());
		}

	}

	/**
	 * Pause dialog; its resume button sits at the retry position, whose area drawPauseBtn set
	 * during the last running frame.
	 */
	private void drawPaused() {
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.gamePausedText, (frustrumwidth / 2)
				- CarAssets.gamePausedText.getRegionWidth() / 2, frustrumheight
				- CarAssets.gamePausedText.getRegionHeight() * 2);
		batch.draw(CarAssets.currentLevelText, (((frustrumwidth / 2)
				- CarAssets.currentLevelText.getRegionWidth() / 2)) - 20,
				((frustrumheight / 2) - CarAssets.currentLevelText
						.getRegionHeight() / 2) - 25);
		CarAssets.scoreFontfnt
				.draw(batch,
						"" + (prefLevel.getCurrentStage()),
						(frustrumwidth / 2)
								+ CarAssets.currentLevelText.getRegionWidth() / 2,
						(frustrumheight / 2)
								+ CarAssets.currentLevelText.getRegionHeight() - 40);

		batch.draw(CarAssets.totalCoinText, ((frustrumwidth / 2)
				- CarAssets.currentLevelText.getRegionWidth() / 2) - 20,
				(frustrumheight / 2) + CarAssets.currentLevelText
						.getRegionHeight() / 2);
		CarAssets.scoreFontfnt.draw(batch, "" + (prefLevel.getTotalCoin()),
				(frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth()
						/ 2, (frustrumheight / 2)
						+ CarAssets.currentLevelText.getRegionHeight() + 20);

		batch.draw(CarAssets.ReumeBtn, frustrumwidth
				- CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.exitBtn, 0, 130);
	}

	/**
	 * Draws the running HUD: the optional tilt hint, the pause button, the fuel bar, the three
	 * timed power-up bars, distance and time.
	 */
	private void drawRunning(float delta) {

		// tilt hint is shown only during the first seconds of the first game
		if(tiltScreenTime > CarWorld.gameRunningTime){
			// Within the window the hint shows only while the saved game counter is below 1;
			// otherwise, and whenever the window has passed, the counter is set to 2, so later
			// checks of it skip the hint.
			if(prefLevel.getGameCounter()<1){	
				batch.draw(CarAssets.tiltText, (frustrumwidth / 2)
						- CarAssets.tiltText.getRegionWidth() / 2, frustrumheight / 2
						+ CarAssets.tiltScreen.getRegionHeight() / 2);
				batch.draw(CarAssets.tiltScreen, (frustrumwidth / 2)
						- CarAssets.tiltScreen.getRegionWidth() / 2, frustrumheight / 2
						+ CarAssets.tiltScreen.getRegionHeight());					

			}else {
				prefLevel.setGameCounter(2);

			}

		}else
			prefLevel.setGameCounter(2);
		
		drawPauseBtn();

		drawFuelPowerBar();
		drawMagnetPower();
		drawInvinciblePower();
		drawNitroBoost();
		drawDistance();
		drawTime();

	}

	/**
	 * Active while the end time is after this frame's clock. The fill is drawn with the width
	 * computed on the previous frame and then updated: invincibleTime_local over 3 gives the
	 * fraction, so 1.5 draws half a bar. Its row is six icon heights below the top; the magnet and
	 * nitro bars use five and four, which stacks the three.
	 */
	private void drawInvinciblePower() {
		if (CarWorld.invinciblePowerUpTime > CarWorld.gameRunningTime) {
			batch.draw(CarAssets.fillBarReg, (frustrumwidth / 2)
					- CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight
					- CarAssets.invincibleIcon.getRegionHeight() * 6 + 5,
					invinciblePowerWidth, CarAssets.fillBarReg.getRegionHeight());
			batch.draw(CarAssets.emptyBarReg, (frustrumwidth / 2)
					- CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight
					- CarAssets.invincibleIcon.getRegionHeight() * 6);
			batch.draw(CarAssets.invincibleIcon,
					(frustrumwidth / 2)
							- CarAssets.emptyBarReg.getRegionWidth() / 1.8f,
					frustrumheight - CarAssets.invincibleIcon.getRegionHeight() * 6);

			invinciblePowerWidth = (CarAssets.fillBarReg.getRegionWidth())
					* (CarWorld.invincibleTime_local / 3.0f);

		} else {
			invinciblePowerWidth = 0;
		}
	}

	/**
	 * Same layout as drawInvinciblePower one row higher, with magnetTime_local scaled over 9, so
	 * 4.5 gives half a bar.
	 */
	private void drawMagnetPower() {
		if (CarWorld.magnetPowerUpTime > CarWorld.gameRunningTime) {
			batch.draw(CarAssets.fillBarReg, (frustrumwidth / 2)
					- CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight
					- CarAssets.magnetIcon.getRegionHeight() * 5 + 5,
					magnetPowerWidth, CarAssets.fillBarReg.getRegionHeight());
			batch.draw(CarAssets.emptyBarReg, (frustrumwidth / 2)
					- CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight
					- CarAssets.nitroBoostIcon.getRegionHeight() * 5);
			batch.draw(CarAssets.magnetIcon,
					(frustrumwidth / 2)
							- CarAssets.emptyBarReg.getRegionWidth() / 1.8f,
					frustrumheight - CarAssets.magnetIcon.getRegionHeight() * 5);
			magnetPowerWidth = (CarAssets.fillBarReg.getRegionWidth())
					* (CarWorld.magnetTime_local / 9.0f);

		} else {
			magnetPowerWidth = 0;
		}

	}

	/**
	 * The brake is drawn from y plus the region height because a negative height draws downward,
	 * so the flipped image fills the same box as brakeRectangle.
	 */
	private void drawSpeedBrakeBtn() {
		batch.draw(CarAssets.AcceleratorRegion, speedUpRectangle.x,
				speedUpRectangle.y, CarAssets.AcceleratorRegion.getRegionWidth(),
				CarAssets.AcceleratorRegion.getRegionHeight());
		// brake button is the accelerator region drawn flipped vertically
		batch.draw(CarAssets.AcceleratorRegion, brakeRectangle.x, brakeRectangle.y
				+ CarAssets.AcceleratorRegion.getRegionHeight(),
				CarAssets.AcceleratorRegion.getRegionWidth(),
				-CarAssets.AcceleratorRegion.getRegionHeight());

	}

	/**
	 * Right-hand HUD block: bar, clock icon and the time remaining in whole seconds; integer
	 * division turns 45900 ms into 45.
	 */
	private void drawTime() {
		batch.draw(CarAssets.distanceBar,
				frustrumwidth - CarAssets.distanceBar.getRegionWidth(),
				frustrumheight - CarAssets.distanceBar.getRegionHeight(),
				CarAssets.distanceBar.getRegionWidth(),
				CarAssets.distanceBar.getRegionHeight());
		batch.draw(CarAssets.timeIcon, frustrumwidth - CarAssets.timeIcon.getRegionWidth()
				* 2.2f, frustrumheight - CarAssets.timeIcon.getRegionHeight()
				* 5.5f);
		CarAssets.scoreFontfnt.draw(batch, "" + (CarWorld.timeRemaining / 1000),
				500, frustrumheight - 30);

	}

	/**
	 * Left-hand HUD block: the same bar as drawTime mirrored by a negative width, so it starts at
	 * x equal to its width and fills back to 0, followed by the remaining distance.
	 */
	private void drawDistance() {

		batch.draw(CarAssets.distanceBar, 0 + CarAssets.distanceBar.getRegionWidth(),
				frustrumheight - CarAssets.distanceBar.getRegionHeight(),
				-CarAssets.distanceBar.getRegionWidth(),
				CarAssets.distanceBar.getRegionHeight());
		batch.draw(CarAssets.distanceIcon, 35,
				frustrumheight - CarAssets.distanceIcon.getRegionHeight() * 5.5f);
		CarAssets.scoreFontfnt.draw(batch, "" + CarWorld.distanceRemaining,
				70, frustrumheight - 30);

	}

	/**
	 * Nitro bar on the row four icon heights down; nitroBoostUpTime_local over 3 gives the fill
	 * fraction.
	 */
	private void drawNitroBoost() {
		if (CarWorld.nitroBoostUpTime > CarWorld.gameRunningTime) {
			batch.draw(CarAssets.fillBarReg, (frustrumwidth / 2)
					- CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight
					- CarAssets.nitroBoostIcon.getRegionHeight() * 4 + 5,
					nitroBoostPowerWidth, CarAssets.fillBarReg.getRegionHeight());
			batch.draw(CarAssets.emptyBarReg, (frustrumwidth / 2)
					- CarAssets.fillBarReg.getRegionWidth() / 2, frustrumheight
					- CarAssets.nitroBoostIcon.getRegionHeight() * 4);
			batch.draw(CarAssets.nitroBoostIcon,
					(frustrumwidth / 2)
							- CarAssets.emptyBarReg.getRegionWidth() / 1.8f,
					frustrumheight - CarAssets.nitroBoostIcon.getRegionHeight() * 4);
			nitroBoostPowerWidth = (CarAssets.fillBarReg.getRegionWidth()) * (CarWorld.nitroBoostUpTime_local / 3.0f);

		} else {
			nitroBoostPowerWidth = 0;
		}

	}

	/**
	 * Centre HUD block with the fuel percentage. Unlike the other bars, it tests against the live
	 * clock, and it ends the session: once fuelpowerUpTime is reached, the state becomes GAME_OVER
	 * inside this draw call, and gameOverBool tells updateGameOver to save coins on the next
	 * frame.
	 */
	private void drawFuelPowerBar() {

		batch.draw(CarAssets.distanceBar,
				(frustrumwidth / 2)
						- CarAssets.distanceBar.getRegionWidth() / 2,
				frustrumheight - CarAssets.distanceBar.getRegionHeight(),
				CarAssets.distanceBar.getRegionWidth(),
				CarAssets.distanceBar.getRegionHeight());
		batch.draw(CarAssets.fuelText, (frustrumwidth / 2)
				- CarAssets.fuelText.getRegionWidth() / 2, frustrumheight
				- CarAssets.distanceIcon.getRegionHeight() * 5.5f);
		CarAssets.scoreFontfnt.draw(batch, "" + fuelPercentage,
				(frustrumwidth / 2) - 60, frustrumheight - 30);

		if (CarWorld.fuelpowerUpTime > System.currentTimeMillis()) {
			// fuelPowerUp_time_local over 19 gives the fraction; at 9.5 the width is half a bar
			// and the percentage truncates to 50.
			powerBarWidth = (CarAssets.fillBarReg.getRegionWidth())
					* (CarWorld.fuelPowerUp_time_local / 19.0f);
			fuelPercentage = (int) (powerBarWidth / CarAssets.fillBarReg
					.getRegionWidth() * 100);

		} else {
			// out of fuel ends the game
			gameOverBool = true;

			state = GAME_OVER;
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.showBannerAds(true);
			}
			powerBarWidth = 0;
		}

	}

	/**
	 * Adds this session's coins to the stored total and zeroes the counter, so a later call on
	 * another exit path adds nothing twice. For example, a total of 120 with 15 collected stores
	 * 135.
	 */
	private void saveCoin() {
		totalCoins = prefLevel.getTotalCoin() + CarWorld.coinCounter;
		prefLevel.setTotalCoins(totalCoins);
		CarWorld.coinCounter = 0;
	}

	/**
	 * Runs the countdown: it pulses the start animation, shows the speed-up hint beside the
	 * accelerator and, when the non-looping animation ends, starts the level.
	 */
	private void drawReady() {
		// pulse the start animation between scale 1 and 2
		if (scale > 2 && counterScaleUp) {
			counterScaleUp = false;
		} else if (!counterScaleUp && scale < 1) {
			counterScaleUp = true;
		}
		// The scale falls from 2 until it drops below 1, about 125 frames at 0.008, then rises
		// until it passes 2; the direction flag flips only past those ends.
		if (counterScaleUp) {
			scale += .008f;
		} else {
			scale -= .008f;
		}

		// The box is twice the frame size, with its origin at the frame's width and height (its
		// centre), and is placed at the screen centre minus that origin, so scaling pulses around
		// the middle of the screen.
		batch.draw(CarAssets.startAnimation.getKeyFrame(stateTimeNumber, false),
				frustrumwidth / 2
						- CarAssets.startAnimation.getKeyFrame(0, false)
								.getRegionWidth(),
				frustrumheight
						/ 2
						- CarAssets.startAnimation.getKeyFrame(0, false)
								.getRegionHeight(),
				CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth(),
				CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight(),
				CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth()*2
				, CarAssets.startAnimation.getKeyFrame(0, false).getRegionHeight()*2, 
				scale, scale, 0);

		batch.draw(CarAssets.speedUpText, frustrumwidth
				- CarAssets.speedUpText.getRegionWidth()
				- CarAssets.AcceleratorRegion.getRegionWidth(), 150);

		// Starts the level: the level clock, 20 000 ms of fuel and slot 1 = fuelPower are set here,
		// so pause and resume save and restore the fuel time from the first running frame.
		if (CarAssets.startAnimation.isAnimationFinished(stateTimeNumber)) {
			CarWorld.repairBool = true;
			setLevelTimeDistance();
			stateTimeNumber = 0;
			CarWorld.fuelpowerUpTime = System.currentTimeMillis()+20000;

			// Stage 1 gets a 2000 ms window for the tilt hint.
			if(prefLevel.getCurrentStage() == 1)
				tiltScreenTime = System.currentTimeMillis()+2000;
			
			CarWorld.currentPower1 = CarWorld.fuelPower;

			state = GAME_RUNNING;

		}

		else
			stateTimeNumber += Gdx.graphics.getDeltaTime();

	}

	/**
	 * Advances the state timer and unprojects the current pointer, then runs the input and logic
	 * handler for the current state.
	 */
	private void updatePlaying(float delta) {
		stateTime += Gdx.graphics.getDeltaTime();
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(delta);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		case LEVEL_COMPLETE:
			updateLevelComplete(delta);
			break;
		case GAME_COMPLETE:
			updateGameComplete();
			break;
		}

	}

	/**
	 * Level-complete input: BACK goes to car selection, a one-time block saves coins and clears
	 * the level timers, and taps choose retry, exit or next.
	 */
	private void updateLevelComplete(float delta) {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// CarMainMenu.time is a shared 400 ms cooldown, so holding BACK acts once instead of
			// on every frame.
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
			}

		}

		if (levelCompleteBool) {
			// Interstitial ad on every even stage, for example after stages 2, 4 and 6.
			if (prefLevel.getCurrentStage() % 2 == 0) {
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.showAdmobInterestialOnExit(false);
			}

			// Clearing the flag first keeps this block to a single frame; zeroing CarWorld's
			// static timers keeps them from leaking into the next screen.
			levelCompleteBool = false;
			CarWorld.levelClearTime = 0;
			CarWorld.timeRemaining = 0;
			CarWorld.distanceRemaining = 0;
			CarWorld.fuelpowerUpTime = 0;

			saveCoin();
			manageScore();

		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {

				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
						UserCarChoice));

			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj, true));
			}

			else if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {

				// If the player finished the highest unlocked stage below 20, both the unlocked
				// and current stages advance (3 and 3 become 4 and 4); with both at 20 or above
				// the session ends in GAME_COMPLETE; otherwise only the current stage advances,
				// replaying an unlocked one (current 2 with 5 unlocked plays 3).
				if (prefLevel.getCurrentStage() == prefLevel.getStage()
						&& prefLevel.getStage() < 20) {
					prefLevel.setStage(prefLevel.getCurrentStage() + 1); // highest
																			// unlocked
																			// stage
					prefLevel.setCurrentStage(prefLevel.getCurrentStage() + 1); // selected
																					// level
																					// for
																					// play

					setLevelTimeDistance();

					gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
							UserCarChoice));

				}

				else if (prefLevel.getStage() >= 20 && prefLevel.getCurrentStage() >= 20) {
					state = GAME_COMPLETE;
				}

				else {
					prefLevel.setCurrentStage(prefLevel.getCurrentStage() + 1);
					setLevelTimeDistance();
					gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
							UserCarChoice));
				}
			}

		}

	}

	/**
	 * Sends the current stage as both a leaderboard score and an achievement value when a resolver
	 * is present.
	 */
	private void manageScore() {
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.submitScoreGooglePlay(prefLevel
					.getCurrentStage());
			Resolver.myActionResolver.submitAchievmentGooglePlay(prefLevel
					.getCurrentStage());
		}

	}

	/**
	 * Final dialog input. It tests isTouched rather than justTouched, so a held touch counts, and
	 * the next-level area also leads to the main menu.
	 */
	private void updateGameComplete() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj, true));
			}
		}

		if (Gdx.input.isTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
						UserCarChoice));

			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj, true));

			} else if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj, true));

			}

		}

	}

	/**
	 * Game-over input: BACK saves coins and returns to car selection, the one-shot flag saves
	 * once, retry opens a new screen, and exit saves and returns to the menu.
	 */
	private void updateGameOver() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
				saveCoin();
			}

		}

		if (gameOverBool) {
			gameOverBool = false;
			saveCoin();

		}

		// Retry responds only once drawGameOver has set its area, because that area is zeroed
		// while the borders slide.
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {

				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
						UserCarChoice));

			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				saveCoin();
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj, true));

			}

		}

	}

	/**
	 * Paused input: BACK or the resume button restores the end times before running resumes; exit
	 * clears the saved and level state before leaving.
	 */
	private void updatePaused() {

		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;

				setResumePowerTime();

				state = GAME_RUNNING;

			}

		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// the resume button shares retryRectangle
			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {

				setResumePowerTime();

				state = GAME_RUNNING;

			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				// These fields are static, so they are cleared here to keep a later
				// CarPlayingScreen from restoring this session's timers.
				saveTimeBoost = 0;
				saveTimeMagnet = 0;
				saveTimeTimer = 0;
				saveTimeFuel = 0;
				saveTimeInvincible = 0;
				saveTimeRunning = 0;

				CarWorld.currentPower1 = 0;
				CarWorld.currentPower2 = 0;
				CarWorld.currentPower3 = 0;
				CarWorld.currentPower4 = 0;

				CarWorld.levelClearTime = 0;
				CarWorld.timeRemaining = 0;
				CarWorld.distanceRemaining = 0;
				CarWorld.fuelpowerUpTime = 0;

				saveCoin();
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj, true));

			}

		}

	}

	// Restores the power-up end times from the durations saved on pause.
	private void setResumePowerTime() {

		// Power slots hold CarWorld's power codes: boostPower for nitroBoostUpTime, magnetPower,
		// timerPower, invinciblePower and fuelPower for their own end times. A code in any of the
		// five slots restores that end time as now plus the duration saved by setPauseTime, so
		// paused time is not counted.
		if (CarWorld.currentPower1 == CarWorld.boostPower || CarWorld.currentPower2 == CarWorld.boostPower || CarWorld.currentPower3 == CarWorld.boostPower || CarWorld.currentPower4 == CarWorld.boostPower
				|| CarWorld.currentPower5 == CarWorld.boostPower) {
			CarWorld.nitroBoostUpTime = System.currentTimeMillis()
					+ saveTimeBoost;

		}
		if (CarWorld.currentPower1 == CarWorld.magnetPower || CarWorld.currentPower2 == CarWorld.magnetPower || CarWorld.currentPower3 == CarWorld.magnetPower || CarWorld.currentPower4 == CarWorld.magnetPower
				|| CarWorld.currentPower5 == CarWorld.magnetPower) {
			CarWorld.magnetPowerUpTime = System.currentTimeMillis()
					+ saveTimeMagnet;

		}
		if (CarWorld.currentPower1 == CarWorld.timerPower || CarWorld.currentPower2 == CarWorld.timerPower || CarWorld.currentPower3 == CarWorld.timerPower || CarWorld.currentPower4 == CarWorld.timerPower
				|| CarWorld.currentPower5 == CarWorld.timerPower) {
			CarWorld.timerPowerUpTime = System.currentTimeMillis()
					+ saveTimeTimer;

		}
		if (CarWorld.currentPower1 == CarWorld.invinciblePower || CarWorld.currentPower2 == CarWorld.invinciblePower || CarWorld.currentPower3 == CarWorld.invinciblePower || CarWorld.currentPower4 == CarWorld.invinciblePower
				|| CarWorld.currentPower5 == CarWorld.invinciblePower) {
			CarWorld.invinciblePowerUpTime = System.currentTimeMillis()
					+ saveTimeInvincible;

		}

		if (CarWorld.currentPower1 == CarWorld.fuelPower || CarWorld.currentPower2 == CarWorld.fuelPower || CarWorld.currentPower3 == CarWorld.fuelPower || CarWorld.currentPower4 == CarWorld.fuelPower
				|| CarWorld.currentPower5 == CarWorld.fuelPower) {
			CarWorld.fuelpowerUpTime = System.currentTimeMillis()
					+ saveTimeFuel;

		}

		// The level end time is rebuilt the same way, as now plus saveTimeRunning, when this test
		// holds.
		if (CarWorld.timeRemaining < CarWorld.gameRunningTime) {
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ saveTimeRunning;

		}

	}

	/**
	 * Stamps CarWorld.gameRunningTime once per frame for the HUD bars to compare against, handles
	 * pause input, then advances the world, even on the frame that pauses.
	 */
	private void updateRunning(float delta) {

		CarWorld.gameRunningTime = System.currentTimeMillis();

		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;

				setPauseTime();

				state = GAME_PAUSED;

			}

		}

		// With isTouched, the pause area reacts to a touch held on it; the switch to GAME_PAUSED
		// keeps this path from repeating.
		if (Gdx.input.isTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (pauseRectangle.contains(touchPoint.x, touchPoint.y)) {

				setPauseTime();
				state = GAME_PAUSED;

			}

		}
		world.update(Gdx.graphics.getDeltaTime());

	}

	// Saves the remaining durations of the active power-ups.
	private void setPauseTime() {
		// saveTimeRunning is updated only while the level end time is still ahead; otherwise it
		// keeps its earlier value.
		if (CarWorld.levelClearTime > CarWorld.gameRunningTime) {

			saveTimeRunning = CarWorld.timeRemaining;

		}

		if (CarWorld.currentPower1 == CarWorld.boostPower || CarWorld.currentPower2 == CarWorld.boostPower || CarWorld.currentPower3 == CarWorld.boostPower || CarWorld.currentPower4 == CarWorld.boostPower
				|| CarWorld.currentPower5 == CarWorld.boostPower) {
			// Stored as remaining milliseconds. An end time 1500 ms ahead of the pause saves 1500,
			// which setResumePowerTime adds back to the clock.
			saveTimeBoost = CarWorld.nitroBoostUpTime
					- System.currentTimeMillis();

		}
		if (CarWorld.currentPower1 == CarWorld.magnetPower || CarWorld.currentPower2 == CarWorld.magnetPower || CarWorld.currentPower3 == CarWorld.magnetPower || CarWorld.currentPower4 == CarWorld.magnetPower
				|| CarWorld.currentPower5 == CarWorld.magnetPower) {
			saveTimeMagnet = CarWorld.magnetPowerUpTime
					- System.currentTimeMillis();

		}
		if (CarWorld.currentPower1 == CarWorld.timerPower || CarWorld.currentPower2 == CarWorld.timerPower || CarWorld.currentPower3 == CarWorld.timerPower || CarWorld.currentPower4 == CarWorld.timerPower
				|| CarWorld.currentPower5 == CarWorld.timerPower) {
			// timerBool is raised whenever a timer power is held at pause.
			CarWorld.timerBool = true;
			saveTimeTimer = CarWorld.timerPowerUpTime
					- System.currentTimeMillis();

		}
		if (CarWorld.currentPower1 == CarWorld.invinciblePower || CarWorld.currentPower2 == CarWorld.invinciblePower || CarWorld.currentPower3 == CarWorld.invinciblePower || CarWorld.currentPower4 == CarWorld.invinciblePower
				|| CarWorld.currentPower5 == CarWorld.invinciblePower) {
			saveTimeInvincible = CarWorld.invinciblePowerUpTime
					- System.currentTimeMillis();

		}
		if (CarWorld.currentPower1 == CarWorld.fuelPower || CarWorld.currentPower2 == CarWorld.fuelPower || CarWorld.currentPower3 == CarWorld.fuelPower || CarWorld.currentPower4 == CarWorld.fuelPower
				|| CarWorld.currentPower5 == CarWorld.fuelPower) {
			saveTimeFuel = CarWorld.fuelpowerUpTime - System.currentTimeMillis();

		}

	}

	private void updateReady() {
	}

	/**
	 * Sets the level end time and distance for the current stage in bands of five: stages 1-5 use
	 * "5" and firstFive, 6-10 use "10" and secondFive, 11-15 use "15" and thirdFive, and 16-20 use
	 * "20" and fourthFive. Stage 7, for example, runs for getTimeClearLevel("10") ms from now. A
	 * stage above 20 matches no band and leaves both values unchanged, while 0 or below falls into
	 * the first band.
	 */
	private void setLevelTimeDistance() {
		if (prefLevel.getCurrentStage() <= 5) {
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("5");
			CarWorld.levelDistance = prefLevel.getLevelDistance("firstFive");

		} else if (prefLevel.getCurrentStage() <= 10
				&& prefLevel.getCurrentStage() > 5) {

			// Game Level Time in Milli Seconds;
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("10");
			CarWorld.levelDistance = prefLevel.getLevelDistance("secondFive");

		} else if (prefLevel.getCurrentStage() <= 15
				&& prefLevel.getCurrentStage() > 10) {
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("15");
			CarWorld.levelDistance = prefLevel.getLevelDistance("thirdFive");

		} else if (prefLevel.getCurrentStage() <= 20
				&& prefLevel.getCurrentStage() > 15) {
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("20");
			CarWorld.levelDistance = prefLevel.getLevelDistance("fourthFive");

		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		
		// Running becomes GAME_PAUSED, with the saved durations taken before the state changes;
		// the pause dialog already holds them. The countdown and the dialog states keep their own.
		if (state == LEVEL_COMPLETE) {
			state = LEVEL_COMPLETE;
		} else if (state == GAME_COMPLETE) {
			state = GAME_COMPLETE;

		} else if (state == GAME_PAUSED) {
			state = GAME_PAUSED;
		} else if (state == GAME_OVER) {
			state = GAME_OVER;
		} else if (state == GAME_RUNNING) {
			setPauseTime();
			state = GAME_PAUSED;
		}

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batch.dispose();

	}

}
