/*
 * Runs the level-picking screen: a 4-by-5 grid of level boxes, drawn and hit-tested in the same
 * top-row-first order, unlocks boxes up to the stage stored in PrefrencesLevel and, on a tap,
 * stores the chosen level's stage, time and distance settings before starting CarPlayingScreen
 * with the car passed in. Each render frame either runs updateLevel and drawLevel or, while the
 * static musicStateMain flag is false, the sound prompt pair updateLevelFalse and drawLevelFalse.
 * A tap only arms a press animation; the screen switch happens in a later updateLevel once that
 * animation has finished. The Android back key returns to CarMainMenu, debounced through the
 * shared CarMainMenu.time.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class LevelSelectionScreen implements Screen{
	
	/**
	 * Owning Game, used for every screen switch made here: back to CarMainMenu or on to
	 * CarPlayingScreen.
	 */
	private Game gameLevelSelectionObj;
	public static float stateTime = 0;
	/**
	 * Clock of the press animation, advanced by frame delta in drawLevelIcon and reset to 0 in
	 * updateLevel just before the screen switch; being static, its value is shared by every
	 * instance of this screen.
	 */
	public static float LevelstateTime = 0;
	/**
	 * Set by a tap on an unlocked box; while true, the box at levelAnimationNo plays the press
	 * animation and updateLevel waits for that animation to finish.
	 */
	private boolean levelTouchBool;
	Vector3 touchPoint;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	/**
	 * Camera viewport in world units; the grid, the sound buttons and the titles are all placed
	 * against these two values.
	 */
	int frustrumwidth = 680;
	int frustrumheight = 1024;
	PrefrencesLevel prefLevel;
	int carSelection;
	/**
	 * Zero-based index of the tapped box in levelNos, which is the level number minus one.
	 */
	private int levelAnimationNo;
	/**
	 * Hit areas of the 20 boxes; index n is level n+1, in the same order drawLevelIcon draws them.
	 */
	ArrayList<Rectangle> levelNos = new ArrayList<Rectangle>();
	/**
	 * Running box counter, reset at the start of drawLevelIcon so it lines up with the levelNos
	 * indices while drawing.
	 */
	int k=0;
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	int selectedCar;
	/**
	 * False means the sound prompt is shown instead of the grid; pause sets it false, and both
	 * prompt buttons and the back key set it true again.
	 */
	public static boolean musicStateMain=true;
	int rotate;
		
	//#########################################################################################
	
	public LevelSelectionScreen(Game gameCarSelectionObj,int carSelection) {
		this.selectedCar=carSelection;
		prefLevel=new PrefrencesLevel();
		// Centring the camera on half the viewport puts world (0,0) at the bottom-left corner, so
		// drawing and unprojected touches share the same 680 by 1024 space.
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);		
		this.gameLevelSelectionObj = gameCarSelectionObj;
	    this.batch = new SpriteBatch();
	    touchPoint=new Vector3();
	    // Rows run from top (y 750) to bottom (y 150) and columns sit at x 30, 180, 330 and 480,
	    // so index 0 is the top-left box at (30, 750) and index 4 starts the second row at (30,
	    // 600).
	    for (int i = 5; i > 0; i--) {
			for (int j = 0; j < 4; j++) {
				Rectangle levelNoRectangle = new Rectangle((j * 150) + 30,(150) * i, CarAssets.levelBoxPressedRegion.getRegionWidth(),CarAssets.levelBoxPressedRegion.getRegionHeight());
				levelNos.add(levelNoRectangle);
				k = k + 1;
			}
		}
	    // These rectangles match where drawLevelFalse draws the two sound buttons: on to the left
	    // of centre, off to the right, both two button-heights below the middle.
	    soundOnBtnRect.set(frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2, CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(), frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2, CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
		//########### checking for InApp
		if(Resolver.myActionResolver!=null){
			// The banner calls are skipped when no action resolver is set; otherwise the stored
			// in-app flag picks the argument passed to both calls.
			if(prefLevel.getLevelInApp()){
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
			else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);

			}
		}
		}
	
	//############################## overriding method ###########################
	@Override
	public void render(float delta) {
		
		// Update runs before draw, so a screen switch made in updateLevel takes effect before this
		// screen draws again.
		if(musicStateMain){
		updateLevel();
		drawLevel();
		}
		else{
			// While the prompt is showing, music is paused and the stored music setting is written
			// false on each frame, until a prompt button or back sets musicStateMain true.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateLevelFalse();
			drawLevelFalse();
		}
	}
	private void drawLevelFalse() {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);	   
	    camera.update();	    
	    batch.setProjectionMatrix(camera.combined);
	    batch.enableBlending();	    
	    batch.begin();
	    batch.draw(CarAssets.commonDialogBg, 0, 0);
	    batch.draw(CarAssets.enableSoundText, frustrumwidth/2 - CarAssets.enableSoundText.getRegionWidth()/2, frustrumheight/2 + CarAssets.enableSoundText.getRegionHeight()/2);
	    batch.draw(CarAssets.soundOn,frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2);
	    batch.draw(CarAssets.soundOff,frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(), frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2);
	    batch.end();
		
	}
	private void updateLevelFalse() {
		//###################### for Android Button#########################
		if (Gdx.input.isKeyPressed(Keys.BACK)&&CarMainMenu.time<System.currentTimeMillis()){
			CarMainMenu.time=System.currentTimeMillis()+400;
			// Both branches leave musicStateMain true, so back always closes the prompt; the
			// stored setting only decides whether music resumes.
			musicStateMain=prefLevel.getMusic();
			if(musicStateMain){
				CarAssets.music.play();

			}
			else{
				CarAssets.music.pause();
				musicStateMain=true;
			}
			
		}
		//##########################INPUT FOR Sound On and Off Buttons#################################
		if(Gdx.input.justTouched()){
			// Screen pixels are turned into camera world coordinates so they can be tested against
			// rectangles built in world units.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y)){
		    	prefLevel.setMusic(true);
				CarAssets.music.play();

				
				// Either button closes the prompt; the choice itself persists only through
				// setMusic.
				musicStateMain = true;
		    	
		    }
		    else if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y)){
		    	prefLevel.setMusic(false);
				CarAssets.music.pause();

		    	musicStateMain = true;
		    }
		}
		
	}
	private void drawLevel() {
		camera.update();	    
	    Gdx.gl.glClearColor(1, 1, 1, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);	    
	    batch.setProjectionMatrix(camera.combined);
	    batch.enableBlending();	    
	    batch.begin();	    
	    // The background is stretched 30 units wider than its region.
	    batch.draw(CarAssets.MainMenuBG, 0, 0, CarAssets.MainMenuBG.getRegionWidth()+30, CarAssets.MainMenuBG.getRegionHeight());
	    batch.draw(CarAssets.border, 0,frustrumheight-172, CarAssets.border.getRegionWidth(), CarAssets.border.getRegionHeight());
	    // The negative height draws the border flipped vertically, hanging down from y 215 as a
	    // lower mirror of the top border.
	    batch.draw(CarAssets.border, 0,215, CarAssets.border.getRegionWidth(), -CarAssets.border.getRegionHeight());
	    batch.draw(CarAssets.bike, 55,180, CarAssets.bike.getRegionWidth() + 20,CarAssets.bike.getRegionHeight() + 20);
	    batch.draw(CarAssets.commonDialogBg, 0, 0, CarAssets.commonDialogBg.getRegionWidth()+30, CarAssets.commonDialogBg.getRegionHeight());
	    batch.draw(CarAssets.levelTextRegion, frustrumwidth/2 - CarAssets.levelTextRegion.getRegionWidth()/2, frustrumheight-CarAssets.levelTextRegion.getRegionHeight());    
	    drawLevelIcon();
	    
	    
	    batch.end();
		
	}
	
	private void drawLevelIcon() {
		// Same loop order as the constructor, so before the increment k equals the levelNos index
		// of the box being drawn.
		k = 0;
		
		for (int i = 5; i > 0; i--) {
			for (int j = 0; j < 4; j++) {
			
				// Only the tapped box animates; the animation does not loop, so after its last
				// frame it holds that frame until updateLevel switches screens.
				if ((levelTouchBool) && (k == levelAnimationNo)) {
					LevelstateTime += Gdx.graphics.getDeltaTime();
					batch.draw(CarAssets.levelBoxAnimation.getKeyFrame(LevelstateTime, false), (j * 150) + 30,(150) * i, CarAssets.levelBoxPressedRegion.getRegionWidth(),CarAssets.levelBoxPressedRegion.getRegionHeight());
				} else {
					batch.draw(CarAssets.levelBoxPressedRegion, (j * 150) + 30,(150) * i, CarAssets.levelBoxPressedRegion.getRegionWidth(),CarAssets.levelBoxPressedRegion.getRegionHeight());
				}
				// After the increment k is the level number; with a stored stage of 3, boxes 1 to
				// 3 show their number and boxes 4 to 20 show the lock.
				k = k + 1;
				if (k > prefLevel.getStage()) {
					batch.draw(CarAssets.lockRegion, (j * (150)) + 45,(150) * i, CarAssets.lockRegion.getRegionWidth(),CarAssets.lockRegion.getRegionHeight());
				} else {
					CarAssets.levelTextFont.draw(batch, "" + k, (j * (150)) + 70,(150) * i + CarAssets.lockRegion.getRegionHeight());
				}

			}

		}
	}
		
	private void updateLevel() {
		//###################### for Android Button#########################
		if (Gdx.input.isKeyPressed(Keys.BACK)&&CarMainMenu.time<System.currentTimeMillis()){
			CarMainMenu.time=System.currentTimeMillis()+400;
			gameLevelSelectionObj.setScreen(new CarMainMenu(gameLevelSelectionObj,false));
			
		}
		
		// Runs on the frame after drawLevelIcon has pushed LevelstateTime past the animation's
		// end; the timer and flag are cleared before the switch, so the shared static timer starts
		// from 0 for the next press.
		if ((levelTouchBool)&& (CarAssets.levelBoxAnimation.isAnimationFinished(LevelstateTime))) {
			LevelstateTime = 0;
			levelTouchBool = false;
			gameLevelSelectionObj.setScreen(new CarPlayingScreen(gameLevelSelectionObj,selectedCar));
		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));
			// for level 1
			if (levelNos.get(0).contains(touchPoint.x, touchPoint.y)) {
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 1st btn");
				}
				// Every branch stores the same things: the current stage, the press state, a time
				// setting and a distance setting keyed by its group of five levels.
				prefLevel.setCurrentStage(1);
				levelTouchBool = true;
				levelAnimationNo = 0;
				// Levels 1 to 5 share key "5" with a time of 1*1*60000 = 60000, and distance 500
				// under "firstFive".
				prefLevel.setTimeClearLevel("5", (1 * 1 * 60000));
				prefLevel.setLevelDistance("firstFive", 500);
			}
			// for level 2
			else if (levelNos.get(1).contains(touchPoint.x, touchPoint.y)) {
				// Levels 2 to 20 each need a stored stage at least equal to their number;
				// otherwise the tap only prints a message and nothing is armed.
				if (prefLevel.getStage() >= 2) {
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("LevelSelection 2 btn");
					}
					prefLevel.setCurrentStage(2);
					levelTouchBool = true;
					levelAnimationNo = 1;
					prefLevel.setTimeClearLevel("5", (1 * 1 * 60000));
					prefLevel.setLevelDistance("firstFive", 500);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 3
			else if (levelNos.get(2).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 3) {
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("LevelSelection 3 btn");
					}
					prefLevel.setCurrentStage(3);
					System.out.println("level 3");
					levelTouchBool = true;
					levelAnimationNo = 2;
					prefLevel.setTimeClearLevel("5", (1 * 1 * 60000));
					prefLevel.setLevelDistance("firstFive", 500);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 4
			else if (levelNos.get(3).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 4) {
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("LevelSelection 4 btn");
					}
					prefLevel.setCurrentStage(4);
					System.out.println("level 4");
					levelTouchBool = true;
					levelAnimationNo = 3;
					prefLevel.setTimeClearLevel("5", (1 * 1 * 60000));
					prefLevel.setLevelDistance("firstFive", 500);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 5
			else if (levelNos.get(4).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 5) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 5 btn");}
					prefLevel.setCurrentStage(5);
					System.out.println("level 5");
					levelTouchBool = true;
					levelAnimationNo = 4;
					prefLevel.setTimeClearLevel("5", (1 * 1 * 60000));
					prefLevel.setLevelDistance("firstFive", 500);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 6
			else if (levelNos.get(5).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 6) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 6 btn");}
					prefLevel.setCurrentStage(6);
					System.out.println("level 6");
					levelTouchBool = true;
					levelAnimationNo = 5;
					// Levels 6 to 10 use key "10" with 3*10*3000 = 90000, and distance 800.
					prefLevel.setTimeClearLevel("10", (3 * 10 * 3000));
					prefLevel.setLevelDistance("secondFive", 800);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 7
			else if (levelNos.get(6).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 7) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 7 btn");}
					prefLevel.setCurrentStage(7);
					levelTouchBool = true;
					levelAnimationNo = 6;
					prefLevel.setTimeClearLevel("10", (3 * 10 * 3000));
					prefLevel.setLevelDistance("secondFive", 800);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 8
			else if (levelNos.get(7).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 8) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 8 btn");}
					prefLevel.setCurrentStage(8);
					levelTouchBool = true;
					levelAnimationNo = 7;
					prefLevel.setTimeClearLevel("10", (3 * 10 * 3000));
					prefLevel.setLevelDistance("secondFive", 800);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 9
			else if (levelNos.get(8).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 9) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 9 btn");}
					prefLevel.setCurrentStage(9);
					levelTouchBool = true;
					levelAnimationNo = 8;
					prefLevel.setTimeClearLevel("10", (3 * 10 * 3000));
					prefLevel.setLevelDistance("secondFive", 800);
				} else {
					System.out.println("Level is Locked");
				}
			}

			// for level 10
			else if (levelNos.get(9).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 10) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 10 btn");}
					prefLevel.setCurrentStage(10);
					levelTouchBool = true;
					levelAnimationNo = 9;
					prefLevel.setTimeClearLevel("10", (3 * 10 * 3000));
					prefLevel.setLevelDistance("secondFive", 800);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 11
			else if (levelNos.get(10).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 11) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 11 btn");}
					prefLevel.setCurrentStage(11);
					levelTouchBool = true;
					levelAnimationNo = 10;
					// Levels 11 to 15 use key "15" with 5*10*2400 = 120000, and distance 1100.
					prefLevel.setTimeClearLevel("15", (5 * 10 * 2400));
					prefLevel.setLevelDistance("thirdFive", 1100);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 12
			else if (levelNos.get(11).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 12) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 12 btn");}
					prefLevel.setCurrentStage(12);
					levelTouchBool = true;
					levelAnimationNo = 11;
					prefLevel.setTimeClearLevel("15", (5 * 10 * 2400));
					prefLevel.setLevelDistance("thirdFive", 1100);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 13
			else if (levelNos.get(12).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 13) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 13 btn");}
					prefLevel.setCurrentStage(13);
					levelTouchBool = true;
					levelAnimationNo = 12;
					prefLevel.setTimeClearLevel("15", (5 * 10 * 2400));
					prefLevel.setLevelDistance("thirdFive", 1100);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 14
			else if (levelNos.get(13).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 14) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 14 btn");}
					prefLevel.setCurrentStage(14);
					levelTouchBool = true;
					levelAnimationNo = 13;
					prefLevel.setTimeClearLevel("15", (5 * 10 * 2400));
					prefLevel.setLevelDistance("thirdFive", 1100);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 15
			else if (levelNos.get(14).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 15) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 15 btn");}
					prefLevel.setCurrentStage(15);
					levelTouchBool = true;
					levelAnimationNo = 14;
					prefLevel.setTimeClearLevel("15", (5 * 10 * 2400));
					prefLevel.setLevelDistance("thirdFive", 1100);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 16
			else if (levelNos.get(15).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 16) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 16 btn");}
					prefLevel.setCurrentStage(16);
					levelTouchBool = true;
					levelAnimationNo = 15;
					// Levels 16 to 20 use key "20" with 6*10*2500 = 150000, and distance 1400.
					prefLevel.setTimeClearLevel("20", (6 * 10 * 2500));
					prefLevel.setLevelDistance("fourthFive", 1400);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 17
			else if (levelNos.get(16).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 17) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 17 btn");}
					prefLevel.setCurrentStage(17);
					levelTouchBool = true;
					levelAnimationNo = 16;
					prefLevel.setTimeClearLevel("20", (6 * 10 * 2500));
					prefLevel.setLevelDistance("fourthFive", 1400);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 18
			else if (levelNos.get(17).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 18) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 18 btn");}
					prefLevel.setCurrentStage(18);
					levelTouchBool = true;
					levelAnimationNo = 17;
					prefLevel.setTimeClearLevel("20", (6 * 10 * 2500));
					prefLevel.setLevelDistance("fourthFive", 1400);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 19
			else if (levelNos.get(18).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 19) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 19 btn");}
					prefLevel.setCurrentStage(19);
					levelTouchBool = true;
					levelAnimationNo = 18;
					prefLevel.setTimeClearLevel("20", (6 * 10 * 2500));
					prefLevel.setLevelDistance("fourthFive", 1400);
				} else {
					System.out.println("Level is Locked");
				}
			}
			// for level 20
			else if (levelNos.get(19).contains(touchPoint.x, touchPoint.y)) {
				if (prefLevel.getStage() >= 20) {
					if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LevelSelection 20 btn");}
					prefLevel.setCurrentStage(20);
					levelTouchBool = true;
					levelAnimationNo = 19;
					prefLevel.setTimeClearLevel("20", (6 * 10 * 2500));
					prefLevel.setLevelDistance("fourthFive", 1400);
				} else {
					System.out.println("Level is Locked");
				}
			}

		}
	}

	@Override
	public void resize(int width, int height) {
	}
	@Override
	public void show() {
	}
	@Override
	public void hide() {
	}
	@Override
	public void pause() {
		// When adViewBool is false, going to the background turns music off and stores that, so
		// the sound prompt appears on return.
		if(!CarMainMenu.adViewBool){
		musicStateMain=false;
		prefLevel.setMusic(false);
		CarAssets.music.pause();
		}
	}
	@Override
	public void resume() {
		// adViewBool is cleared here, so it affects only one pause.
		if(CarMainMenu.adViewBool){
			CarMainMenu.adViewBool = false;
		}
		if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
			// With music stored off, the prompt is drawn once at once, outside render;
			// musicStateMain is left as it is.
			drawLevelFalse();
		} else {
			musicStateMain = true;
		}
	}
	@Override
	public void dispose() {
		// Only the SpriteBatch is owned here; the regions, music and font come from CarAssets and
		// are not disposed.
		batch.dispose();
	}
}
