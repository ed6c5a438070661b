/*
 * Plays races end to end. Each test opens a level from level selection, runs the countdown by
 * backdating frames, then moves pick-ups, enemy cars or the player's car by writing CarWorld's
 * fields, and checks speed, lives, power-up timers, screen state and saved coins and stages. Much
 * of the race state is static in CarWorld and CarPlayingScreen, which the @Before method clears
 * and the tests read and set directly. Timers are wall-clock deadlines in milliseconds, so tests
 * compare them with now() plus a margin.
 */
package com.quadavex.cityrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;

public class RaceTest extends GameHost {
	/**
	 * Set by openRace; tests that move on to a follow-up race reassign race, and world only where
	 * they need it.
	 */
	CarPlayingScreen race;
	CarWorld world;

	/** The race's timers are statics; a fresh process starts with none running. */
	@Before
	public void noRaceYet() {
		// JUnit runs the superclass launch before this method, so these are cleared after the
		// activity has started and before any race.
		CarWorld.nitroBoostUpTime = CarWorld.invinciblePowerUpTime = CarWorld.magnetPowerUpTime = 0;
		CarWorld.timerPowerUpTime = CarWorld.collisionTimeSlow = CarWorld.collisionTimeObs = 0;
		CarWorld.currentPower1 = CarWorld.currentPower2 = CarWorld.currentPower3 = CarWorld.currentPower4 = 0;
		CarWorld.currentPower5 = CarWorld.coinCounter = 0;
	}

	/** Opens the race from level selection as the player does, then runs the 3-2-1 countdown. */
	void startRace(int level, int car) {
		openRace(level, car);
		countDown();
	}

	void openRace(int level, int car) {
		// Raises the saved stage so the level is open, never lowering a stage already reached.
		if (prefs().getStage() < level)
			prefs().setStage(level);
		// Only the first race of a test is on the logo screen; later ones set level selection
		// directly over whatever screen is showing.
		if (screen() instanceof CompanyScreen)
			openMainMenu();
		game().setScreen(new LevelSelectionScreen(game(), car));
		tapLevel(level);
		// Waits by the clock for the race screen instead of assuming it is shown on the tap's
		// frame.
		frameUntil(() -> screen() instanceof CarPlayingScreen);
		race = (CarPlayingScreen) screen();
		world = race.world;
	}

	/** The 3-2-1 countdown, one second a frame. */
	void countDown() {
		assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);
		// Each frameAfter(1f) gives a one-second delta; four of them take the countdown past its
		// end.
		for (int second = 0; second < 4; second++)
			frameAfter(1f);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++)
			frame();
	}

	long now() {
		// Wall-clock milliseconds, the same base as the race's timer statics.
		return System.currentTimeMillis();
	}

	@Test
	public void raceAcceleratesBrakesSteersAndTheCameraFollows() {
		startRace(1, 1);
		// Level 1 takes the first band's distance of 500.
		assertEquals(500f, CarWorld.levelDistance, 0f);
		float startY = world.carObj.car_Y;
		// The accelerator is at (605, 162) on the right and the brake at (75, 162) on the left;
		// held for 70 frames, the speed must exceed 0.03.
		touch(MotionEvent.ACTION_DOWN, 605, 162);
		frames(70);
		float speed = world.carSpeed;
		assertTrue(speed > 0.03f);
		touch(MotionEvent.ACTION_UP, 605, 162);
		assertTrue(world.carObj.car_Y > startY + 0.5f);
		// The camera sits 6 units ahead of the car, and the remaining distance is the level
		// distance minus the car's y, truncated, to within 1.
		assertEquals(world.carObj.car_Y + 6, CarWorldRenderer.camera.position.y, 0f);
		assertEquals((int) (CarWorld.levelDistance - world.carObj.car_Y), CarWorld.distanceRemaining, 1);

		touch(MotionEvent.ACTION_DOWN, 75, 162);
		frames(5);
		touch(MotionEvent.ACTION_UP, 75, 162);
		assertTrue(world.carSpeed < speed);

		float x = world.carObj.car_X;
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		// A positive x tilt of 5 steers the car toward lower x; frameAfter gives a 0.1 s delta so
		// the move shows.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 5, 0, 0 })
				.build());
		frameAfter(0.1f);
		assertTrue(world.carObj.car_X < x);

		// A coin 0.3 ahead of the car is collected on the next frame.
		world.coinArraylist.add(new CoinPower(world.carObj.car_X, world.carObj.car_Y + 0.3f));
		frame();
		assertEquals(1, CarWorld.coinCounter);
	}

	@Test
	public void keysAccelerateAndBrake() {
		startRace(1, 1);
		// libGDX key codes equal Android's, so they can build the KeyEvents here.
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Keys.DPAD_UP));
		frames(70);
		float speed = world.carSpeed;
		assertTrue(speed > 0.03f);
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, Keys.DPAD_UP));
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, Keys.DPAD_DOWN));
		frames(5);
		assertTrue(world.carSpeed < speed);
	}

	@Test
	public void nitroLiftsAFastCarAboveItsTopSpeed() throws Exception {
		startRace(1, 5);
		// Car 5 starts at its top speed without nitro, so any gain can only come from the boost.
		world.carSpeed = world.carBasicSpeedWithoutNitro;
		pickUp("boostPowerX", "boostPowerY");
		frames(20);
		assertTrue(world.carSpeed > world.carBasicSpeedWithoutNitro);
	}

	/** Puts the pick-up's position on the car; it is caught on the second frame. */
	void pickUp(String xField, String yField) throws Exception {
		// Pick-up positions are public instance fields of CarWorld looked up by name; the pick-up
		// goes 0.2 ahead of the car.
		Field x = CarWorld.class.getField(xField), y = CarWorld.class.getField(yField);
		x.setFloat(world, world.carObj.car_X);
		y.setFloat(world, world.carObj.car_Y + 0.2f);
		frames(2);
	}

	@Test
	public void eachPowerUpActs() throws Exception {
		startRace(8, 1);

		pickUp("boostPowerX", "boostPowerY");
		// Nitro sets a deadline over 3 s away and becomes the current power of the second slot.
		assertTrue(CarWorld.nitroBoostUpTime > now() + 3000);
		assertEquals(CarWorld.boostPower, CarWorld.currentPower2);
		float speed = world.carSpeed;
		frames(20);
		assertTrue(world.carSpeed > speed);
		assertTrue(CarPlayingScreen.nitroBoostPowerWidth > 0);

		// The fuel deadline is first lowered to 1 s away, so only the pick-up can push it past 19
		// s.
		CarWorld.fuelpowerUpTime = now() + 1000;
		pickUp("fuelPowerX", "fuelPowerY");
		assertTrue(CarWorld.fuelpowerUpTime > now() + 19000);

		pickUp("magnetPowerX", "magnetPowerY");
		assertTrue(CarWorld.magnetPowerUpTime > now() + 9000);
		// The coin starts 3 units right of and ahead of the car; with the magnet on, one frame
		// must pull its x toward the car.
		CoinPower coin = new CoinPower(world.carObj.car_X + 3, world.carObj.car_Y + 3);
		world.coinArraylist.add(coin);
		float coinX = coin.x;
		frame();
		assertTrue(coin.x < coinX);

		// The timer pick-up moves the level's clear time at least 3.9 s later.
		long clear = CarWorld.levelClearTime;
		pickUp("timerPowerX", "timerPowerY");
		frame();
		assertTrue(CarWorld.levelClearTime >= clear + 3900);

		pickUp("invincibleX", "invincibleY");
		assertTrue(CarWorld.invinciblePowerUpTime > now() + 3000);

		// With two crashes recorded, repair removes one and gives a life back.
		CarWorld.carCrashCounter = 2;
		int lives = CarPlayingScreen.carLife;
		pickUp("repairX", "repairY");
		assertEquals(lives + 1, CarPlayingScreen.carLife);
		assertEquals(1, CarWorld.carCrashCounter);
	}

	@Test
	public void theRepairPickUpIsDrawnWithTheOthers() {
		startRace(1, 1);
		List<TextureRegion> drawn = new ArrayList<>();
		// Records each region passed to the ten-argument draw, then draws it; the renderer runs
		// once with delta 0 on the current world.
		SpriteBatch recording = new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
					float height, float scaleX, float scaleY, float rotation) {
				drawn.add(region);
				super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
			}
		};
		new CarWorldRenderer(recording, world).render(0);
		assertTrue(drawn.contains(CarAssets.repairRegion));
	}

	void hitBySlowCar() {
		// The slow car is put on the player's car, so the two collide within two frames.
		world.slowMovingCarX = world.carObj.car_X;
		world.slowMovingCarY = world.carObj.car_Y;
		frames(2);
	}

	@Test
	public void hitsCostLivesAndTheLastOneBlastsAndEndsTheRace() {
		startRace(1, 3);
		// Car 3 starts with 4 lives.
		assertEquals(4, CarPlayingScreen.carLife);
		hitBySlowCar();
		assertEquals(3, CarPlayingScreen.carLife);

		// With invincibility running a hit costs nothing; collisionTimeSlow is cleared so the
		// first hit's cooldown cannot be what spares the life.
		CarWorld.invinciblePowerUpTime = now() + 4000;
		CarWorld.collisionTimeSlow = 0;
		hitBySlowCar();
		assertEquals(3, CarPlayingScreen.carLife);

		CarWorld.invinciblePowerUpTime = 0;
		CarPlayingScreen.carLife = 1;
		CarWorld.collisionTimeSlow = 0;
		hitBySlowCar();
		assertEquals(0, CarPlayingScreen.carLife);
		// Up to five 0.2 s frames for the blast to end; the loop stops as soon as the state leaves
		// running.
		for (int i = 0; i < 5 && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING; i++)
			frameAfter(0.2f);
		assertEquals(CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		frames(30);
		// On the result panels (90, 170) exits to the menu, (340, 170) is next and (590, 170)
		// retries or resumes.
		tap(90, 170);
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void levelsBringObstaclesOncomingAndCrossingCars() {
		startRace(1, 1);
		frame();
		// Level 1 keeps the stone at -100, behind the start, and the slow car at y 0, and the
		// crossing car's rectangle is upright: as wide as an enemy car.
		assertEquals(-100f, world.stoneObstacleY, 0f);
		assertEquals(0f, world.enemyCarObj.slowCarMovingDownRect.y, 0f);
		assertEquals(world.enemyCarObj.enemy_car_width, world.enemyCarObj.horizontalCarMovingDownRect.width, 0f);

		startRace(2, 1);
		frame();
		// Level 2 puts the stone ahead of the car and the stopper further on.
		assertTrue(world.stoneObstacleY > world.carObj.car_Y && world.stopperY > world.stoneObstacleY);

		startRace(3, 1);
		frame();
		// From level 3 the slow car starts ahead of the player.
		assertTrue(world.enemyCarObj.slowCarMovingDownRect.y > world.carObj.car_Y);

		for (int level : new int[] { 16, 20 }) {
			startRace(level, 1);
			frame();
			// On levels 16 and 20 the crossing car lies sideways: its rectangle is as wide as an
			// enemy car is high.
			assertEquals(world.enemyCarObj.enemy_car_Height, world.enemyCarObj.horizontalCarMovingDownRect.width, 0f);
		}
	}

	@Test
	public void pauseSavesPowerUpTimesResumeRestoresThemAndExitSavesCoins() throws Exception {
		openRace(1, 1);
		// Backgrounding during the countdown must not stop it from running afterwards.
		controller.pause().resume();
		frame();
		countDown();
		// The race starts with a fuel deadline over 19 s away.
		assertTrue(CarWorld.fuelpowerUpTime > now() + 19000);
		pickUp("boostPowerX", "boostPowerY");
		// The pause button is near the top right at (650, 886).
		tap(650, 886);
		assertEquals(CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);
		long boost = CarPlayingScreen.saveTimeBoost;
		// Pause stores what is left of each timer as a duration; nitro, about 4 s long, has
		// between 3 and 4 s left.
		assertTrue(boost > 3000 && boost <= 4000);
		assertTrue(CarPlayingScreen.saveTimeFuel > 19000);
		// Half a second in the background must not change the stored duration; resume rebuilds the
		// deadline as now plus that duration, to within 300 ms.
		Thread.sleep(500);
		controller.pause().resume();
		frame();
		assertEquals(boost, CarPlayingScreen.saveTimeBoost);
		tap(590, 170);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		assertEquals(CarPlayingScreen.saveTimeBoost, CarWorld.nitroBoostUpTime - now(), 300);

		// BACK during a race pauses it; exit from pause then adds the race's 5 coins to the saved
		// total of 0.
		pressBack();
		assertEquals(CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);
		CarWorld.coinCounter = 5;
		tap(90, 170);
		assertTrue(screen() instanceof CarMainMenu);
		assertEquals(5, prefs().getTotalCoin());
	}

	@Test
	public void fuelOrTimeRunningOutEndsTheRaceAndCoinsAreAddedOnce() {
		startRace(1, 1);
		CarWorld.coinCounter = 7;
		// A fuel deadline just passed ends the race and saves the 7 coins; retry opens a new race
		// screen.
		CarWorld.fuelpowerUpTime = now() - 1;
		frames(30);
		assertEquals(CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		assertEquals(7, prefs().getTotalCoin());
		tap(590, 170);
		assertNotSame(race, screen());

		race = (CarPlayingScreen) screen();
		// Only statics are used in the second race, so world is left as it was.
		countDown();
		CarWorld.levelClearTime = now() - 1;
		frames(30);
		assertEquals(CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		// BACK from game over goes to car selection and the total stays 7, so coins are added once
		// per race.
		pressBack();
		assertTrue(screen() instanceof CarSelectionScreen);
		assertEquals(7, prefs().getTotalCoin());
	}

	void reachFinish() {
		// One unit past the level distance finishes the level within two frames.
		world.carObj.car_Y = CarWorld.levelDistance + 1;
		frames(2);
		assertEquals(CarPlayingScreen.LEVEL_COMPLETE, CarPlayingScreen.state);
	}

	@Test
	public void levelCompleteSavesCoinsAndNextUnlocksTheNextStage() throws Exception {
		startRace(2, 1);
		// Finishing level 2 swaps the interstitial listener; finishing level 3 later keeps it.
		Object listener = interstitialListener();
		CarWorld.coinCounter = 4;
		reachFinish();
		assertEquals(4, prefs().getTotalCoin());
		assertNotSame(listener, interstitialListener());
		// Next saves both stage and current stage as 3 and opens a new race.
		tap(340, 170);
		assertEquals(3, prefs().getStage());
		assertEquals(3, prefs().getCurrentStage());
		assertNotSame(race, screen());

		race = (CarPlayingScreen) screen();
		world = race.world;
		countDown();
		listener = interstitialListener();
		reachFinish();
		assertSame(listener, interstitialListener());
		tap(90, 170);
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void nextAfterTheLastStageCompletesTheGame() throws Exception {
		// Next on level 20 has no stage to open: the state becomes game complete and the stage
		// stays 20.
		startRace(20, 1);
		reachFinish();
		tap(340, 170);
		assertEquals(CarPlayingScreen.GAME_COMPLETE, CarPlayingScreen.state);
		assertEquals(20, prefs().getStage());

		Map<TextureRegion, Rectangle> drawn = new HashMap<>();
		// The screen's private batch is replaced by a recording one, so the next frame shows where
		// retry and exit are drawn; each must match its touch rectangle.
		Field batch = CarPlayingScreen.class.getDeclaredField("batch");
		batch.setAccessible(true);
		batch.set(race, new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float width, float height) {
				drawn.put(region, new Rectangle(x, y, width, height));
				super.draw(region, x, y, width, height);
			}
		});
		frame();
		assertEquals(CarPlayingScreen.retryRectangle, drawn.get(CarAssets.RetryBtn));
		assertEquals(CarPlayingScreen.exitRectangle, drawn.get(CarAssets.exitBtn));
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void progressLastsAcrossARestart() {
		// From 300 coins, finishing level 1 with 2 coins and pressing next must leave stage 2 and
		// 302 coins after the activity is destroyed.
		prefs().setTotalCoins(300);
		startRace(1, 1);
		CarWorld.coinCounter = 2;
		reachFinish();
		tap(340, 170);
		controller.pause().stop().destroy();

		// A second launch in the same test stands for the app starting again.
		launch();
		openMainMenu();
		assertEquals(2, prefs().getStage());
		assertEquals(302, prefs().getTotalCoin());
		game().setScreen(new LevelSelectionScreen(game(), 1));
		// Level 2 must open a race after the restart.
		tapLevel(2);
		frameUntil(() -> screen() instanceof CarPlayingScreen);
	}
}
