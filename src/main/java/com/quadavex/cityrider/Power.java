/*
 * Keeps the hit rectangle of each pickup type, sized from the loaded CarAssets regions. A caller
 * passes a position and a type number to updatePower, which moves that type's corner and resizes
 * its rectangle in one step.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.math.Rectangle;

public class Power {

	float x = 0;
	float y = 0;

	Rectangle BoostPowerRect = new Rectangle();
	Rectangle FuelPowerRect = new Rectangle();
	Rectangle magnetRectangle = new Rectangle();
	Rectangle timerRectangle = new Rectangle();
	Rectangle invincibleRectangle = new Rectangle();
	Rectangle repairRectangle = new Rectangle();
	Rectangle nitroRectangle = new Rectangle();

	public float boostPowerX, fuelPowerX, magnetX, timerX, repairX,
			invincibleX;
	public float boostPowerY, fuelPowerY, magnetY, timerY, repairY,
			invincibleY;
	/**
	 * Pixel sizes become world units at 64 pixels per unit, so a 128-pixel region gives 2; the
	 * magnet is also divided by 1.2, so 128 pixels gives about 1.67. These run at construction, so
	 * the CarAssets regions must already be assigned when a Power is made.
	 */
	public float boostWidth = (CarAssets.nitroBoostRegion.getRegionWidth() / 64f),
			boostHeight = (CarAssets.nitroBoostRegion.getRegionHeight() / 64f),
			fuelWidth = (CarAssets.fuelIcon.getRegionWidth() / 64f), fuelHeight = 
					(CarAssets.fuelIcon.getRegionHeight() / 64f),
			magnetWidth = (CarAssets.magnetRegion.getRegionWidth() / 64f) / (1.2f),
			magnetHeight = (CarAssets.magnetRegion.getRegionHeight() / 64f) / (1.2f), 
			timerWidth = (CarAssets.timerRegion.getRegionWidth() /64f),
			timerHeight = (CarAssets.timerRegion.getRegionHeight() / 64f),
			repairWidth = (CarAssets.repairRegion.getRegionWidth() /64f),
			repairHeight = (CarAssets.repairRegion.getRegionHeight() / 64f),
			invincibleWidth = (CarAssets.invincibleRegion.getRegionWidth() /64f),
			invincibleHeight = (CarAssets.invincibleRegion.getRegionHeight() / 64f) 
					;
	
	/**
	 * Types 1 to 6 pick boost, fuel, magnet, timer, repair and invincible, and any other number
	 * changes nothing; x and y become the rectangle's lower-left corner.
	 */
	public void updatePower(float x, float y, int powerNumber)
	{
	
		switch(powerNumber)
		{
		case 1: boostPowerX = x;
				boostPowerY = y;
				BoostPowerRect.set(boostPowerX,
					boostPowerY, boostWidth, boostHeight);
			break;
		case 2: fuelPowerX = x;
				fuelPowerY = y;
				FuelPowerRect.set(fuelPowerX, fuelPowerY,
					fuelWidth, fuelHeight);
			break;
		case 3: magnetX = x;
				magnetY = y; 
				magnetRectangle.set(magnetX, magnetY, magnetWidth,
					magnetHeight);
			break;
		case 4: timerX = x;
				timerY = y;
				timerRectangle.set(timerX, timerY, timerWidth, timerHeight);
			break;
		case 5: repairX = x;
		        repairY = y;
		        repairRectangle.set(repairX,repairY,repairWidth,repairHeight);
			break;
		case 6: invincibleX = x;
		        invincibleY = y;
		        invincibleRectangle.set(invincibleX,invincibleY,invincibleWidth,invincibleHeight);
			break;
		}
	}
	
	
}
