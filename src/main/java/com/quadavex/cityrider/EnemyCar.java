/*
 * Keeps one collision rectangle for each kind of enemy car: a rectangle for each of three speeds,
 * a downward counterpart for each, a horizontal car and two more. update moves only the rectangle
 * picked by its code, so every other rectangle stays where it was last set.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.math.Rectangle;

public class EnemyCar {

	public float x, y;
	public float enemy_car_Height   =1.53125f;
	public float enemy_car_HeightVert=1.53125f;
	public float enemy_car_width = 0.859375f;
	
	/**
	 * Centres the car on x=5.3125: 5.3125 - 0.859375/2 = 4.8828125.
	 */
	public float enemy_car_X = 5.3125f-enemy_car_width/2;
	public float enemy_car_Y = 0;
	
	public Rectangle enemy_carRectObj = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle enemycarDownwardRect = new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle slowCarMovingRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle midCarMovingRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle fastCarMovingRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle slowCarMovingDownRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle midCarMovingDownRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);	
	public Rectangle fastCarMovingDownRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);
	public Rectangle horizontalCarMovingDownRect =new Rectangle(enemy_car_X, enemy_car_Y, enemy_car_width, enemy_car_HeightVert);
	
	
	int carPosition;
	
	/**
	 * carPos is ignored here; carPosition is set only by update.
	 */
	public EnemyCar(float x, float y, int carPos) {
		this.x = x;
		this.y = y;
	}

	public void update(float enemyCarX,float enemyCarY , int carPos)
	{
		carPosition=carPos;
		// 1 and 2 pick enemy_carRectObj and enemycarDownwardRect, 3 to 5 the fast, mid and slow
		// rectangles, and 6 to 8 their Down versions. Any other code stores carPosition but moves
		// nothing.
		switch(carPosition)
		{
		case 1:
			enemy_carRectObj.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
			break;
		case 2:
			enemycarDownwardRect.set(enemyCarX,enemyCarY, enemy_car_width,enemy_car_Height);
			break;
		case 3:
			fastCarMovingRect.set(enemyCarX, enemyCarY, enemy_car_width, enemy_car_Height);
			break;
		case 4:
			midCarMovingRect.set(enemyCarX, enemyCarY, enemy_car_width, enemy_car_Height);
			break;
		case 5:
			slowCarMovingRect.set(enemyCarX, enemyCarY, enemy_car_width, enemy_car_Height);
			break;
		case 6:
			fastCarMovingDownRect.set(enemyCarX, enemyCarY, enemy_car_width, enemy_car_Height);
			break;
		case 7:
			midCarMovingDownRect.set(enemyCarX, enemyCarY, enemy_car_width, enemy_car_Height);
			break;
		case 8:
			slowCarMovingDownRect.set(enemyCarX, enemyCarY, enemy_car_width, enemy_car_Height);
			break;
		case 9:
			// horizontal car: width and height swapped
			horizontalCarMovingDownRect.set(enemyCarX, enemyCarY, enemy_car_Height, enemy_car_width);
			break;
			
		}
	}
}
