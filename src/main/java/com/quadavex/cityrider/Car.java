/*
 * Tracks the player's car position and hit box in world units and moves it each frame. Input comes
 * from the accelerometer on Android or the arrow keys elsewhere, and the result is clamped to the
 * road edges of the current theme. During the slowdown period set by CarWorld the car instead
 * drifts back, and either way the rectangle is refreshed to match the new position.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

/** Holds the car attributes and rules to update it */
public class Car {
	/**
	 * Pixel sizes are divided by 64 to convert them into world units.
	 */
	public float car_Height = CarAssets.carRegion1.getRegionHeight() / 64.0f;
	public float car_HeightVert = CarAssets.carRegion1.getRegionHeight() / 64.0f;

	/**
	 * Dividing by 1.5 makes the hit box narrower than the sprite; a 96-pixel-wide region gives 1.5
	 * and then a width of 1.0.
	 */
	public float car_width = (CarAssets.carRegion1.getRegionWidth() / 64.0f) / 1.5f;

	/**
	 * Centres the car on x = 5.3125; with a width of 1.0 the left edge starts at 4.8125.
	 */
	public float car_X = 5.3125f - car_width / 2;
	public float car_Y = 2;

	PrefrencesLevel prefLevel = new PrefrencesLevel();
	public Rectangle carRectObj = new Rectangle(car_X, car_Y, car_width,
			car_HeightVert);
	float deviceAccelaration;

	public void update(float deltaTime, float deltaY) {
		// While the current time is still before collisionTimeSlow, the car skips input and moves
		// backward instead.
		if (CarWorld.collisionTimeSlow < System.currentTimeMillis()) {
			car_Y = car_Y + deltaY;
			if (Gdx.app.getType() == Application.ApplicationType.Android) {
				deviceAccelaration = Gdx.input.getAccelerometerX();
				if (deviceAccelaration < 2 || deviceAccelaration > -2) {
					// Tilting the phone gives a positive X reading and moves the car left; a
					// reading of 3 over a 0.016-second frame shifts it by 0.096.
					car_X = car_X - deviceAccelaration * 2 * deltaTime;
				}
			} else {
				if (Gdx.input.isKeyPressed(Keys.LEFT))
					car_X = car_X - (10 * deltaTime);
				if (Gdx.input.isKeyPressed(Keys.RIGHT))
					car_X = car_X + (10 * deltaTime);
			}
			// keep the car on the road of the current theme
			switch (CarWorld.currentTheme) {
			case CarWorld.NIGHT_THEME:
				car_X = MathUtils
						.clamp(car_X, 1.65f, 8.0f);
				break;

			case CarWorld.HIGHWAY_THEME:
				car_X = MathUtils
						.clamp(car_X, 1.7f, 7.8f);
				break;

			case CarWorld.BEACH_THEME:
				car_X = MathUtils
						.clamp(car_X, 2.6f, 7.2f);
				break;

			case CarWorld.CITY_THEME:
				car_X = MathUtils
						.clamp(car_X, 2.8f, 7.1f);
				break;
			}
			// Keeps the collision rectangle in step with the clamped position.
			carRectObj.set(car_X, car_Y, car_width, car_HeightVert);
		} else {
			// Moves back by a quarter of the forward step, so deltaY = 0.4 lowers car_Y by 0.1.
			car_Y = car_Y - (deltaY / 4);
			carRectObj.set(car_X, car_Y, car_width, car_HeightVert);
		}
	}
}
