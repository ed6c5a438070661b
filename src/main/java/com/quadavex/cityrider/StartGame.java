package com.quadavex.cityrider;

import com.badlogic.gdx.Game;

public class StartGame extends Game {

	
	@Override
	public void create() {
		// This is the first screen shown.
		setScreen(new CompanyScreen(this));
	}

	@Override
	public void dispose() {
		// Clears every asset in the shared manager.
		CarAssets.manager.clear();
	}
}
