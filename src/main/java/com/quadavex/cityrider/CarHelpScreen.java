/*
 * Shows the help image and handles input in a 680 by 1024 camera space. A touch leads to car
 * selection and Back returns to the main menu. The static musicStateMain switches render between
 * the help view and a sound dialog with on and off buttons. pause clears that flag unless
 * CarMainMenu.adViewBool is set, so after an interruption the dialog appears until the user picks
 * a sound setting or presses Back. Back presses share the 400 ms CarMainMenu.time debounce with
 * the menu.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarHelpScreen implements Screen {
	private OrthographicCamera camera;
	int frustrumwidth = 680;
	int frustrumheight = 1024;
	private SpriteBatch batch;
	TextureRegion mainMenuBg;
	Vector3 touchPoint;
	private Game gameHelpObj;
	public static float stateTime;
	PrefrencesLevel prefLevel;
	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();
	public static boolean musicStateMain = true;
	private boolean adViewBool;

	public CarHelpScreen(Game menuGameObj) {
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera maps world coordinates 0 to 680 across and 0 to 1024 up, which both
		// drawing and touch tests rely on.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		gameHelpObj = menuGameObj;
		batch = new SpriteBatch();
		mainMenuBg = CarAssets.MainMenuBG;
		touchPoint = new Vector3();
		prefLevel = new PrefrencesLevel();

		// Must match the positions used in helpDrawFalse; a 64 by 64 button gives an on rectangle
		// at (212, 384) and an off rectangle at (404, 384).
		soundOnBtnRect.set(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2- CarAssets.soundOn.getRegionHeight() * 2,
				CarAssets.soundOn.getRegionWidth(),CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(), frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2, 
				CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());

		if (Resolver.myActionResolver != null) {
			// The banner is shown only when getLevelInApp returns true.
			if (prefLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			} else {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	private void helpDraw() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.helpBGRegion, 0, 0);
		batch.end();
	}

	private void helpUpdate() {
		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& CarMainMenu.time < System.currentTimeMillis()) {
			// Pushing the shared time 400 ms ahead keeps a single held Back press from also firing
			// on the next screen.
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gameHelpObj.setScreen(new CarMainMenu(gameHelpObj,false));
		}
		// Any touch anywhere on the help image moves on.
		if (Gdx.input.justTouched()) {
			gameHelpObj.setScreen(new CarSelectionScreen(gameHelpObj));
		}
	}

	@Override
	public void render(float deltaTime) {
		if (musicStateMain) {
			helpUpdate();
			helpDraw();
		} else {
			// Runs every frame while the dialog is up, keeping the music paused and the stored
			// setting off.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			helpUpdateFalse();
			helpDrawFalse();
		}
	}

	private void helpDrawFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		batch.draw(CarAssets.commonDialogBg, 0, 0);

		batch.draw(
				CarAssets.enableSoundText,
				frustrumwidth / 2 - CarAssets.enableSoundText.getRegionWidth()
						/ 2, frustrumheight / 2
						+ CarAssets.enableSoundText.getRegionHeight() / 2);

		batch.draw(CarAssets.soundOn, frustrumwidth / 2
				- CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2
				- CarAssets.soundOn.getRegionHeight() * 2);

		batch.draw(CarAssets.soundOff, frustrumwidth / 2
				+ CarAssets.soundOff.getRegionWidth(), frustrumheight / 2
				- CarAssets.soundOff.getRegionHeight() * 2);
		batch.end();
	}

	private void helpUpdateFalse() {
		if ((Gdx.input.isKeyPressed(Keys.BACK))
				&& CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			// If the stored setting reads off, the music is stopped but the flag is still set to
			// true, so Back always closes the dialog.
			musicStateMain = prefLevel.getMusic();
			if (musicStateMain) {
				CarAssets.music.play();
			} else {
				CarAssets.music.stop();
				musicStateMain = true;
			}
		}

		if (Gdx.input.justTouched()) {
			// Converts screen pixels, which have y pointing down, into camera coordinates before
			// testing the buttons.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				// Either button sets the flag to true, so the next frame goes back to the help
				// view.
				musicStateMain = true;
			}
		}
	}

	@Override
	public void show() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		// Skipped when the pause came from an ad view, so opening an ad does not bring up the
		// sound dialog.
		if (!CarMainMenu.adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}

	}

	@Override
	public void resume() {
		if (CarMainMenu.adViewBool) {
			CarMainMenu.adViewBool = false;
		}
		// With sound off the dialog is drawn once at once rather than waiting for the next render.
		if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
			helpDrawFalse();
		} else {
			musicStateMain = true;
		}
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		// Only the batch is released; the CarAssets regions and music are left alone.
		batch.dispose();
	}
}
