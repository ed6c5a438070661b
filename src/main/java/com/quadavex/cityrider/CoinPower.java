/*
 * Keeps a coin's collision rectangle, sized from the coin region at 64 pixels per world unit (a
 * 128-pixel region gives 2). Only updateCoin positions the rectangle.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.math.Rectangle;

public class CoinPower {
float coinX;
float coinY;
float x=0;
float y=0;
Rectangle coinRectangle=new Rectangle();
float coinWidth=(CarAssets.coinRegion.getRegionWidth()/64.0f);
float coinHeight=(CarAssets.coinRegion.getRegionHeight()/64.0f);
public CoinPower(float x, float y) {
	this.x=x;
	this.y=y;
}

public void updateCoin(float x,float y) {
	coinX=x;
	coinY=y;
	coinRectangle.set(coinX, coinY, coinWidth, coinHeight);
}
}
