/*
 * Holds the position and hit rectangle of one stone and one stopper obstacle, moved by type code
 * through updateObstacle.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.math.Rectangle;

public class Obstacle {
	
	float stoneObstacleX,stopperObstacleX;
	float stoneObstacleY,stopperObstacleY;
	float x=0,y=0;
	/**
	 * Sizes are region pixels divided by 64, with the stone's height also quartered; a 128 by 128
	 * stone region would give a 2 by 0.5 box.
	 */
	float stoneWidth=CarAssets.stoneRegion.getRegionWidth()/64.0f;
	float stoneHeight=CarAssets.stoneRegion.getRegionHeight()/64.0f/4;
	
	float stopperWidth=CarAssets.stopperRegion.getRegionWidth()/64.0f;
	float stopperHeight=CarAssets.stopperRegion.getRegionHeight()/64.0f;
	
	/**
	 * Starts as an empty box at (-10, -10) until the first stone update.
	 */
	Rectangle stoneObstacleRect = new Rectangle(-10, -10,0,0);
	Rectangle stopperObstacleRect = new Rectangle();
	
	public Obstacle() {
	}
	
	//this method is called to set the position of the Obstacle of the given type
	public void updateObstacle(float obstacleX,float obstacleY, int typeCode){
		
		// Code 1 moves the stone, code 2 the stopper; any other code changes nothing.
		switch (typeCode) {
		case 1:
			stoneObstacleX=obstacleX;
			stoneObstacleY=obstacleY;
			stoneObstacleRect.set(stoneObstacleX, stoneObstacleY,stoneWidth,stoneHeight);
			break;
			
		case 2:
			stopperObstacleX=obstacleX;
			stopperObstacleY=obstacleY;
			stopperObstacleRect.set(stopperObstacleX, stopperObstacleY,stopperWidth,stopperHeight);
			break;
			
		default:
			break;
		}
		
	}

}
