package com.quadavex.cityrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;

public class StartGame extends Game {

	
	@Override
	public void create() {
		// The screens handle BACK themselves, so the game keeps it from the activity.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		// This is the first screen shown.
		setScreen(new CompanyScreen(this));
	}

	@Override
	public void setScreen(Screen screen) {
		// Every screen is built anew and never shown again once replaced, so the old one is
		// disposed once the frame that replaced it, which may still draw with it, is done.
		final Screen old = getScreen();
		super.setScreen(screen);
		if (old != null)
			Gdx.app.postRunnable(old::dispose);
	}

	@Override
	public void dispose() {
		// Clears every asset in the shared manager.
		CarAssets.manager.clear();
	}
}
