/*
 * Runs the main menu as a libGDX screen on a fixed 680 by 1024 world, switching each frame between
 * the full menu and a sound on/off prompt according to the static musicStateMain flag. On the menu
 * the bike slides into place and the play button then appears, while the setting and notify
 * buttons pulse in size and toggle side bars whose buttons are revealed one at a time. Touches are
 * unprojected into world coordinates and tested against rectangles laid out to match the drawn
 * regions; they can open other screens. The music choice is stored through PrefrencesLevel, and
 * pause(), resume() and the ad flag decide when the prompt is shown again.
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

public class CarMainMenu implements Screen {
	private OrthographicCamera camera;
	private Game menuGameObj;
	int frustrumwidth, frustrumheight;
	private SpriteBatch batch;
	public static float stateTime;
	TextureRegion mainMenuBg;
	Vector3 touchPoint;
	/**
	 * Only one bar is open at a time, because drawing either bar clears the other flag.
	 */
	private boolean notifyBool, settingBool;
	/**
	 * Number of bar buttons revealed so far, from 0 to 2; it is set back to 0 when the bar is
	 * closed so the reveal plays again.
	 */
	int counterNotify = 0;
	int counterSetting = 0;
	/**
	 * Shared deadline in milliseconds for the next reveal step of whichever bar is open.
	 */
	long timer1 = 0;
	/**
	 * True while the pulse is shrinking, false while it is growing.
	 */
	boolean maxBool;

	float transParentBarY;
	float transParentBarX;

	float settingBarY;
	float settingBarX;
	/**
	 * The pulse moves between 0.7 and 1 in steps of 0.007 per frame.
	 */
	float scaleX = 0.7f;
	float scaleY = 0.7f;
	/**
	 * The bike moves by -10 on both axes each frame until bikeX reaches 55, so it takes 40 frames
	 * to get from (455, 580) to (55, 180).
	 */
	float bikeX = 455;
	float bikeY = 580;
	private Rectangle playBtnRect = new Rectangle();
	private Rectangle notifyArrowRect = new Rectangle();
	private Rectangle settingRectangle = new Rectangle();
	private Rectangle soundRectangle = new Rectangle();
	private Rectangle helpRectangle = new Rectangle();
	private Rectangle creditsRectangle = new Rectangle();
	private Rectangle feedBackRectangle = new Rectangle();

	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();
	public static final int OnlyRemoveAdd = 2;
	float googleAnimStateTime = 0;

	/**
	 * True shows the main menu, false shows the sound prompt; it is static, so the value outlives
	 * this screen instance.
	 */
	public static boolean musicStateMain = true;
	/**
	 * While true, pause() leaves the music running; it is set when the menu is opened with addBool
	 * and an ad resolver exists, and resume() clears it.
	 */
	public static boolean adViewBool = false;

	public CarMainMenu(Game gameSplashObj, boolean addBool) {
		frustrumwidth = 680;
		frustrumheight = 1024;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera on half the frustum puts world (0, 0) at the bottom-left corner of
		// the view.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		menuGameObj = gameSplashObj;
		batch = new SpriteBatch();
		// Back-key debounce: the key is ignored for 500 ms after the menu is built.
		time = System.currentTimeMillis() + 500;
		mainMenuBg = CarAssets.MainMenuBG;
		touchPoint = new Vector3();

		playBtnRect.set(223, 457, 200, 200);

		transParentBarY = -380;

		transParentBarX = frustrumwidth
				- CarAssets.transParentBar.getRegionWidth()
				+ CarAssets.notifyBarBtn.getRegionWidth()
				/ 2;
		settingBarY = 0;
		settingBarX = 0;

		// These match the drawing in drawMenuFalse: the on button sits two widths left of centre,
		// the off button one width right of centre, and both sit two heights below centre.
		soundOnBtnRect.set(
				frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2,
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2,
				CarAssets.soundOn.getRegionWidth(),
				CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect
				.set(frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(),
						frustrumheight / 2
								- CarAssets.soundOff.getRegionHeight() * 2,
						CarAssets.soundOff.getRegionWidth(),
						CarAssets.soundOff.getRegionHeight());

		// The position matches the feedback button drawn in drawNotifyBar when counterNotify is 2.
		feedBackRectangle.set(frustrumwidth
				- CarAssets.feedbackBtn.getRegionWidth() - 190,
				CarAssets.transParentBar.getRegionHeight()
						- CarAssets.feedbackBtn.getRegionHeight() - 190,
				CarAssets.facebookBtn.getRegionWidth(),
				CarAssets.facebookBtn.getRegionHeight());

		// The position matches the sound icon drawn in the setting bar.
		soundRectangle.set(70, CarAssets.transParentBar.getRegionHeight()
				- CarAssets.creditsBtn.getRegionHeight() - 67,
				CarAssets.soundOn.getRegionWidth(),
				CarAssets.soundOn.getRegionHeight());

		helpRectangle.set(190, CarAssets.transParentBar.getRegionHeight()
				- CarAssets.feedbackBtn.getRegionHeight() - 190,
				CarAssets.helpBtn.getRegionWidth(),
				CarAssets.helpBtn.getRegionHeight());

		creditsRectangle.set(
				frustrumwidth - CarAssets.creditsBtn.getRegionWidth() - 70,
				CarAssets.transParentBar.getRegionHeight()
						- CarAssets.creditsBtn.getRegionHeight() - 67,
				CarAssets.facebookBtn.getRegionWidth(),
				CarAssets.facebookBtn.getRegionHeight());

		// The saved preference decides whether the menu starts with music playing.
		if (prefLevel.getMusic() == true)
			CarAssets.music.play();
		else if (prefLevel.getMusic() == false)
			CarAssets.music.pause();

		// Banner ads are requested whenever a resolver is set, and addBool also marks an ad as
		// showing.
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.showBannerAds(true);
			if (addBool) {
				adViewBool = true;
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);
			}
		}
	}

	@Override
	public void show() {

	}

	static long time;

	@Override
	public void render(float delta) {
		if (musicStateMain) {
			updateMainMenu();
			drawMainMenu();
		} else {
			// While the prompt is showing, the music is paused and the preference is written as
			// off on every frame until a button is tapped.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateMenuFalse();
			drawMenuFalse();
		}

	}

	private void drawMenuFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(
				CarAssets.enableSoundText,
				(frustrumwidth / 2 - CarAssets.enableSoundText.getRegionWidth() / 2),
				frustrumheight / 2 + CarAssets.enableSoundText.getRegionHeight()
						/ 2);

 
		batch.draw(CarAssets.soundOn, frustrumwidth / 2
				- CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2
				- CarAssets.soundOn.getRegionHeight() * 2);

		batch.draw(CarAssets.soundOff, frustrumwidth / 2
				+ CarAssets.soundOff.getRegionWidth(), frustrumheight / 2
				- CarAssets.soundOff.getRegionHeight() * 2);

		batch.end();
	}

	private void updateMenuFalse() {
		// After the debounce, Back leaves the prompt; both branches end with musicStateMain true,
		// so the menu returns.
		if (Gdx.input.isKeyPressed(Keys.BACK))
			if (time < System.currentTimeMillis()) {
				musicStateMain = prefLevel.getMusic();
				if (musicStateMain) {
					CarAssets.music.play();
				} else {
					CarAssets.music.stop();
					musicStateMain = true;
				}
			}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Either button saves the choice and returns to the main menu.
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else

			if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}
		}
	}

	private void drawMainMenu() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);

		// getting rid of useless black background pixels
		batch.enableBlending();

		batch.begin();
		batch.draw(mainMenuBg, 0, 0, mainMenuBg.getRegionWidth(),
				mainMenuBg.getRegionHeight());

		batch.draw(CarAssets.border, 0, frustrumheight - 172,
				CarAssets.border.getRegionWidth(),
				CarAssets.border.getRegionHeight());
		// The negative height flips the border, so it is drawn downward from y = 215, mirroring
		// the top border.
		batch.draw(CarAssets.border, 0, 215, CarAssets.border.getRegionWidth(),
				-CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.bike, bikeX, bikeY,
				CarAssets.bike.getRegionWidth() + 20,
				CarAssets.bike.getRegionHeight() + 20);

		batch.draw(CarAssets.gameNameRegion,
				(frustrumwidth / 2 - CarAssets.gameNameRegion.getRegionWidth() / 2f),
				frustrumheight - 255 - 48, CarAssets.gameNameRegion.getRegionWidth(),
				CarAssets.gameNameRegion.getRegionHeight());

		// The play button is drawn only once the bike has stopped at x = 55.
		if (bikeX <= 55)
			batch.draw(CarAssets.mainMenuPlayBtn, 223, 457,
					CarAssets.mainMenuPlayBtn.getRegionWidth() * 1.2f - 5,
					CarAssets.mainMenuPlayBtn.getRegionHeight() * 1.2f - 5);

		drawSettingBar();
		drawNotifyBar();
		batch.end();
	}

	private void drawNotifyBar() {
		if (notifyBool) {
			settingBool = false;
			// A negative width drawn from the right edge mirrors the bar so that it extends
			// leftward.
			batch.draw(CarAssets.transParentBar, frustrumwidth, 0, -CarAssets.transParentBar.getRegionWidth(),
					CarAssets.transParentBar.getRegionHeight());
			// The first frame after opening sets the counter to 1 (credits), and 100 ms later it
			// becomes 2 (credits and feedback), where it stays.
			if (counterNotify < 2 && timer1 < System.currentTimeMillis()) {
				timer1 = System.currentTimeMillis() + 100;
				counterNotify++;
			}
			switch (counterNotify) {

			case 1: // credits drawing
				batch.draw(
						CarAssets.creditsBtn,
						frustrumwidth - CarAssets.creditsBtn.getRegionWidth() - 70,
						CarAssets.transParentBar.getRegionHeight()
								- CarAssets.creditsBtn.getRegionHeight() - 67);
				break;
			case 2: // feedback drawing
				batch.draw(
						CarAssets.creditsBtn,
						frustrumwidth - CarAssets.creditsBtn.getRegionWidth() - 70,
						CarAssets.transParentBar.getRegionHeight()
								- CarAssets.creditsBtn.getRegionHeight() - 67);
				batch.draw(CarAssets.feedbackBtn, frustrumwidth
						- CarAssets.feedbackBtn.getRegionWidth() - 190,
						CarAssets.transParentBar.getRegionHeight()
								- CarAssets.feedbackBtn.getRegionHeight() - 190);
				break;
			}
		}
		// The notify button is drawn mirrored at the right edge with the pulse scale, whether or
		// not the bar is open.
		batch.draw(CarAssets.notifyBarBtn, frustrumwidth , 0, 0, 0, -CarAssets.notifyBarBtn.getRegionWidth(),
				CarAssets.notifyBarBtn.getRegionHeight(), scaleX, scaleY, 0);
	}

	private void drawSettingBar() {

		if (settingBool) {
			notifyBool = false;
			batch.draw(CarAssets.transParentBar, 0, 0,
					CarAssets.transParentBar.getRegionWidth(),
					CarAssets.transParentBar.getRegionHeight());

			if (counterSetting < 2 && timer1 < System.currentTimeMillis()) {
				timer1 = System.currentTimeMillis() + 100;
				counterSetting++;
			}
			// Case 1 shows the sound-on icon; case 2 adds help and then drawSound paints the icon
			// that matches the saved preference over it.
			switch (counterSetting) {
			case 1: // sound enable drawing
				batch.draw(CarAssets.soundOn, 70,
						CarAssets.transParentBar.getRegionHeight()
								- CarAssets.creditsBtn.getRegionHeight() - 67);
				break;
			case 2: // help drawing
				batch.draw(CarAssets.soundOn, 70,
						CarAssets.transParentBar.getRegionHeight()
								- CarAssets.creditsBtn.getRegionHeight() - 67);
				batch.draw(CarAssets.helpBtn, 190,
						CarAssets.transParentBar.getRegionHeight()
								- CarAssets.feedbackBtn.getRegionHeight() - 190);
				drawSound();
				break;
			}
		}
		// The setting button is drawn at the bottom-left corner with the same pulse scale, whether
		// or not the bar is open.
		batch.draw(CarAssets.settingBtn, 0, 0, 0, 0,
				CarAssets.settingBtn.getRegionWidth(),
				CarAssets.settingBtn.getRegionHeight(), scaleX, scaleY, 0);
	}

	private void drawSound() {

		if (prefLevel.getMusic()) {
			batch.draw(CarAssets.soundOn, 70,
					CarAssets.transParentBar.getRegionHeight()
							- CarAssets.creditsBtn.getRegionHeight() - 67);
		} else {
			batch.draw(CarAssets.soundOff, 70,
					CarAssets.transParentBar.getRegionHeight()
							- CarAssets.creditsBtn.getRegionHeight() - 67);
		}
	}

	/**
	 * Each menu instance has its own PrefrencesLevel object for reading and writing the music and
	 * ad settings.
	 */
	PrefrencesLevel prefLevel = new PrefrencesLevel();

	private void updateMainMenu() {
		googleAnimStateTime += Gdx.graphics.getDeltaTime();
		if (bikeX > 55) {
			bikeX -= 10;
			bikeY -= 10;
		}
		if (!maxBool) {
			scaleX += 0.007f;
			scaleY += 0.007f;
			if (scaleX >= 1) {
				maxBool = true;
			}
		} else {
			scaleX -= 0.007f;
			scaleY -= 0.007f;
			if (scaleX <= 0.7f)
				maxBool = false;
		}

		// After the debounce, Back pauses the music and exits the process.
		if (Gdx.input.isKeyPressed(Keys.BACK))
			if (time < System.currentTimeMillis()) {
				time = System.currentTimeMillis() + 400;
				CarAssets.music.pause();
				System.exit(0);
			}

		// The hit areas use the unscaled region sizes, so the pulse never changes them.
		settingRectangle.set(0, 0, CarAssets.settingBtn.getRegionWidth(),
				CarAssets.settingBtn.getRegionHeight());
		notifyArrowRect.set(frustrumwidth - CarAssets.notifyBarBtn.getRegionWidth(), 0,
				CarAssets.notifyBarBtn.getRegionWidth(),
				CarAssets.notifyBarBtn.getRegionHeight());

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Play takes priority, then notify, then setting; bar buttons are tested afterwards on
			// the same touch.
			if (playBtnRect.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu play btn");
				}
				menuGameObj.setScreen(new CarSelectionScreen(menuGameObj));
			} else if (notifyArrowRect.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu notify btn");
				}
				// Opening notify closes the setting bar; closing it resets the reveal counter.
				if (!notifyBool) {
					settingBool = false;
					notifyBool = true;
				} else {
					notifyBool = false;
					counterNotify = 0;
				}
			} else if (settingRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("MainMenu setting btn");
				}
				if (!settingBool) {
					// The notify flag is not cleared here; drawSettingBar clears it on the next
					// draw.
					settingBool = true;
				} else {
					settingBool = false;
					counterSetting = 0;
				}
			}
			// Bar buttons respond whenever their bar is open, whatever the reveal counter shows.
			if (settingBool) {

				if (soundRectangle.contains(touchPoint.x, touchPoint.y)) {
					CarAssets.playSound(CarAssets.clickSound);
					if (Resolver.myActionResolver != null
							&& !prefLevel.getaddEnable()) {
						Resolver.myActionResolver.flurry("Sound btn clicked");
					}
					// The sound button toggles both the playing music and the saved preference.
					if (prefLevel.getMusic()) {
						CarAssets.music.pause();
						prefLevel.setMusic(false);
					} else {
						CarAssets.music.play();
						prefLevel.setMusic(true);
					}
				} else if (helpRectangle.contains(touchPoint.x, touchPoint.y)) {
					if (Resolver.myActionResolver != null) {
						Resolver.myActionResolver.flurry("MainMenu help btn");
					}
					CarAssets.playSound(CarAssets.clickSound);
					menuGameObj.setScreen(new CarHelpScreen(menuGameObj));
				}

			}
			if (notifyBool) {
				if (creditsRectangle.contains(touchPoint.x, touchPoint.y)) {
					CarAssets.playSound(CarAssets.clickSound);
					menuGameObj.setScreen(new CreditScreen(menuGameObj));
				} else if (feedBackRectangle
						.contains(touchPoint.x, touchPoint.y)) {
					CarAssets.playSound(CarAssets.clickSound);
					menuGameObj.setScreen(new FeedBackScreen(menuGameObj));
				}
			}

		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		// Unless an ad is showing, pausing switches to the prompt state and saves music as off, so
		// the player chooses again after resuming.
		if (!adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume() {

		// The ad flag is cleared here, so the next pause goes back to switching to the prompt.
		if (adViewBool) {
			adViewBool = false;
		}
		// With music off the prompt is drawn straight away; otherwise the main menu is shown
		// again.
		if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
			drawMenuFalse();
		} else
			musicStateMain = true;
	}

	@Override
	public void dispose() {
		// Only the batch belongs to this screen; the regions and music come from CarAssets and are
		// not released here.
		batch.dispose();
	}
}
