package com.quadavex.cityrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class StartGame extends Game {

	
	@Override
	public void create() {
		// The screens handle BACK themselves, so the game keeps it from the activity.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		// This is the first screen shown.
		setScreen(new CompanyScreen(this));
	}

	@Override
	public void dispose() {
		// Clears every asset in the shared manager.
		CarAssets.manager.clear();
	}
}
