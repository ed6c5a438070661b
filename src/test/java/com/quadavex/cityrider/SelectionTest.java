/*
 * Exercises choosing a vehicle and a level. The arrows step through the five vehicles, the button
 * at (605, 170) buys a locked vehicle or opens level selection with the shown one, and a level tap
 * saves that level's stage, time limit and distance before the race opens. Coins and stages are
 * set in preferences before the screens open, since buying and unlocking read them.
 */
package com.quadavex.cityrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectionTest extends GameHost {
	CarSelectionScreen openCarSelection() {
		openMainMenu();
		tap(300, 550);
		return (CarSelectionScreen) screen();
	}

	/** Taps the advance arrow (or the back arrow) and waits for the shrink, switch and grow. */
	void step(CarSelectionScreen selection, boolean advance) {
		// The target is taken before tapping, so the wait ends once the choice has moved by one
		// and neither arrow's animation is still running.
		int target = selection.carSelection + (advance ? 1 : -1);
		tap(advance ? 630 : 50, 512);
		frameUntil(() -> selection.carSelection == target && !selection.leftBtnBool && !selection.rightBtnBool);
	}

	@Test
	public void arrowsStepThroughVehiclesAndPlayOpensLevelSelection() {
		CarSelectionScreen selection = openCarSelection();
		step(selection, true);
		assertEquals(2, selection.carSelection);
		step(selection, false);
		assertEquals(1, selection.carSelection);
		// With vehicle 1 shown, the button opens level selection carrying it.
		tap(605, 170);
		LevelSelectionScreen levels = (LevelSelectionScreen) screen();
		assertEquals(1, levels.selectedCar);

		game().setScreen(new CarSelectionScreen(game()));
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void lockedVehiclesCostTheirPriceInCoins() {
		// Exactly the prices of vehicles 2 to 5, 300, 500, 700 and 900, so buying all four leaves
		// 0.
		prefs().setTotalCoins(300 + 500 + 700 + 900);
		CarSelectionScreen selection = openCarSelection();
		for (int car = 2; car <= 5; car++) {
			step(selection, true);
			tap(605, 170);
		}
		// Each step-and-tap in the loop buys; the next tap on the bought vehicle 5 opens level
		// selection.
		assertEquals(0, prefs().getTotalCoin());
		assertTrue(prefs().getVifterBool() && prefs().getFuertoBool() && prefs().getTyphoonBool() && prefs().getTornadoBool());
		tap(605, 170);
		assertEquals(5, ((LevelSelectionScreen) screen()).selectedCar);
	}

	@Test
	public void tooFewCoinsShowsThePriceAndBuysNothing() {
		prefs().setTotalCoins(499);
		CarSelectionScreen selection = openCarSelection();
		// Two steps reach vehicle 3, priced 500; 499 coins is one short.
		step(selection, true);
		step(selection, true);
		tap(605, 170);
		assertEquals("You need 500 coins to buy this car OR unlock 6th Level", ShadowToast.getTextOfLatestToast());
		assertEquals(499, prefs().getTotalCoin());
		assertFalse(prefs().getFuertoBool());
		assertTrue(screen() instanceof CarSelectionScreen);
	}

	@Test
	public void stagesUnlockVehicles() {
		// Unlocks are read from the stage when car selection is set up: stage 6 opens vehicles 2
		// and 3, stage 12 also 4 and 5, with no frame needed after setScreen.
		prefs().setStage(6);
		openCarSelection();
		assertTrue(prefs().getVifterBool() && prefs().getFuertoBool());
		assertFalse(prefs().getTyphoonBool() || prefs().getTornadoBool());
		prefs().setStage(12);
		game().setScreen(new CarSelectionScreen(game()));
		assertTrue(prefs().getTyphoonBool() && prefs().getTornadoBool());
	}

	@Test
	public void openLevelStartsTheRaceAndLockedLevelDoesNothing() {
		// Current stage starts at 7 so a locked level tap can be seen to leave it alone.
		prefs().setCurrentStage(7);
		CarSelectionScreen selection = openCarSelection();
		// 300 coins buys vehicle 2; the second tap then opens level selection with it.
		prefs().setTotalCoins(300);
		step(selection, true);
		tap(605, 170);
		tap(605, 170);
		// Level 2 is still locked, so neither the current stage nor the screen changes.
		tapLevel(2);
		assertEquals(7, prefs().getCurrentStage());
		assertTrue(screen() instanceof LevelSelectionScreen);

		tapLevel(1);
		assertEquals(1, prefs().getCurrentStage());
		// Level 1 saves the first band's limits: 60000 ms under key 5 and distance 500 under
		// firstFive.
		assertEquals(60000, prefs().getTimeClearLevel("5"));
		assertEquals(500f, prefs().getLevelDistance("firstFive"), 0f);
		frameUntil(() -> screen() instanceof CarPlayingScreen);
		assertEquals(2, ((CarPlayingScreen) screen()).UserCarChoice);
	}

	@Test
	public void eachBandSavesItsTimeAndDistance() {
		prefs().setStage(20);
		openMainMenu();
		// Each row holds the level tapped, the key its time is saved under, the time in ms and the
		// distance; level 20 stands for the last band.
		int[][] bands = { { 6, 10, 90000, 800 }, { 11, 15, 120000, 1100 }, { 20, 20, 150000, 1400 } };
		String[] distanceKeys = { "secondFive", "thirdFive", "fourthFive" };
		for (int b = 0; b < bands.length; b++) {
			game().setScreen(new LevelSelectionScreen(game(), 1));
			tapLevel(bands[b][0]);
			assertEquals(bands[b][0], prefs().getCurrentStage());
			assertEquals(bands[b][2], prefs().getTimeClearLevel("" + bands[b][1]));
			assertEquals(bands[b][3], prefs().getLevelDistance(distanceKeys[b]), 0f);
		}
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
	}
}
