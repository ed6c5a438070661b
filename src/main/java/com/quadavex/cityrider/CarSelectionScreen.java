/*
 * Shows a libGDX screen where the player steps through five vehicles, unlocks locked ones with
 * coins and starts play with the chosen one. render checks the static musicStateMain flag each
 * frame. When it is true, updateCarSelection handles keys, taps and the shrink-swap-grow
 * animation, and then drawCarSelection paints the current choice. When it is false, a sound prompt
 * with on and off buttons is drawn and handled instead. carSelection (1–5) is shared by the
 * update, draw and settingPlayBtnRectangle code, and the hit rectangles are rebuilt in the update
 * before taps are tested; unlock flags, coins and the music setting live in PrefrencesLevel.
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

public class CarSelectionScreen implements Screen 
{

	/**
	 * Each flag is set by a tap on its arrow and cleared only when the grow phase passes scale 1,
	 * so while either is true the switch animation is running.
	 */
	boolean leftBtnBool, rightBtnBool;
	/**
	 * Index 1–5 of the shown vehicle. It picks the draw case, the arrow rectangles and the unlock
	 * price, and it is passed on to LevelSelectionScreen.
	 */
	int carSelection;
	/**
	 * Decremented once per drawn selection frame and passed as the rotation angle in degrees, so
	 * the vehicle keeps turning.
	 */
	int rotate;
	/**
	 * World size of the camera; every layout coordinate below uses these units, with y growing
	 * upward from the bottom edge.
	 */
	int frustrumwidth = 680, frustrumheight = 1024;
	Rectangle carA = new Rectangle();
	Rectangle carB = new Rectangle();
	Rectangle carC = new Rectangle();
	Rectangle leftBtnRectangle = new Rectangle();
	Rectangle rightBtnRectangle = new Rectangle();
	Rectangle playRectangle = new Rectangle();
	Rectangle buyRectangle = new Rectangle();
	/**
	 * Static accumulated seconds that choose the frame of the base animation; being static, the
	 * value carries over to new instances of this screen.
	 */
	public static float stateTime;
	public static boolean hurricaneBool = true, torandoLockBool, typhoonLockBool;
	/**
	 * Static switch between the two modes of render: true shows vehicle selection, false shows the
	 * sound prompt. Both prompt buttons set it back to true.
	 */
	public static boolean musicStateMain = true;
	PrefrencesLevel prefLevel = new PrefrencesLevel();
	/**
	 * Draw scale shared by the vehicle and its base. It rests at 1 and moves 0.008 per frame
	 * during a switch animation.
	 */
	float scale = 1f;
	/**
	 * Set on every arrow tap and cleared as soon as the index changes, so one tap moves the
	 * selection by exactly one step even though the grow branch runs for many frames.
	 */
	private boolean carChangeBool;
	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();
	public static final int tornadoCar = 1;
	public static final int typhoonCar = 3;
	/**
	 * Centred at (340, 512), so world (0,0) is the bottom-left corner of the 680x1024 view.
	 */
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth,frustrumheight);
	private Game gameCarSelectionObj;
	private SpriteBatch batch;
	/**
	 * Reused for every tap; unproject overwrites it in place with world coordinates.
	 */
	Vector3 touchPoint;
	/**
	 * Reads region sizes from CarAssets, so those regions must be loaded before this screen is
	 * built.
	 */
	public CarSelectionScreen(Game menuGameObj) 
	{
		camera.position.set((frustrumwidth/2),(frustrumheight/2),0);
			gameCarSelectionObj = menuGameObj;
			batch = new SpriteBatch();
			touchPoint = new Vector3();
			if(Resolver.myActionResolver!=null)
			{
				Resolver.myActionResolver.showBannerAds(true);
			}
			carA.set(100,800,100,100);
			carB.set(100,400,100,100);
			carC.set(100,100,100,100);
			// Right-aligned at y 130, the same spot where drawCarSelection paints the play button.
			playRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
			// These two rectangles repeat the draw positions in drawCarSelectionFalse, so a change
			// to one must be copied to the other. For example, the on button's left edge is 340
			// minus twice its width.
			soundOnBtnRect.set((frustrumwidth/2)-(CarAssets.soundOn.getRegionWidth()*2),(frustrumheight/2)-(CarAssets.soundOn.getRegionHeight()*2), CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
			soundOffBtnRect.set((frustrumwidth/2)+(CarAssets.soundOff.getRegionWidth()),(frustrumheight/2)-(CarAssets.soundOff.getRegionHeight()*2), CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
			/**\\\\\ Default car reset///**/
			carSelection = 1;
			if(Resolver.myActionResolver!=null)
			{
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
			// Cars unlock automatically once the matching stage is reached
			if(prefLevel.getStage()>=12)
			{
				prefLevel.setTornadoBool("tornado", true);
			}
			if(prefLevel.getStage()>=9)
			{
				prefLevel.setTyphoonBool("typhoon", true);
			}
			if(prefLevel.getStage()>=6)
			{
				prefLevel.setFuertoBool("fuerto", true);
			}
			if(prefLevel.getStage()>=3)
			{
				prefLevel.setVifterBool("vifter", true);
			}
			// The animation starts in the shrinking phase.
			counterScaleUp = false;
	}
	
	
	/**
	 * False while the vehicle shrinks and true while it grows back during a switch.
	 */
	boolean counterScaleUp;
	@Override
	public void render(float delta) 
	{
		// Keeps counting while the sound prompt is shown, so the base animation does not restart
		// when selection returns.
		stateTime += Gdx.graphics.getDeltaTime();
		if(musicStateMain)
		{
			updateCarSelection();
			drawCarSelection();
		}
		else
		{
			// While the prompt is shown, the music is paused and the stored music setting is
			// written as off on every frame.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateCarSelectionFalse();
			drawCarSelectionFalse();
		}
	}

	/**
	 * Clears to black and draws the dialog background, the prompt text centred just above the
	 * middle, and the on and off buttons at the spots their rectangles expect.
	 */
	private void drawCarSelectionFalse() 
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, (frustrumwidth/2)-(CarAssets.enableSoundText.getRegionWidth()/2),(frustrumheight/2)+(CarAssets.enableSoundText.getRegionHeight()/2));
		batch.draw(CarAssets.soundOn, (frustrumwidth/2)-(CarAssets.soundOn.getRegionWidth()*2),(frustrumheight/2)-(CarAssets.soundOn.getRegionHeight()*2));
		batch.draw(CarAssets.soundOff, (frustrumwidth/2)+(CarAssets.soundOff.getRegionWidth()),(frustrumheight/2)-(CarAssets.soundOff.getRegionHeight()*2));
		batch.end();
	}


	/**
	 * The Back key is throttled through CarMainMenu.time, which allows one press per 400 ms.
	 * Whatever the stored music flag is, musicStateMain ends up true, so Back always leaves the
	 * prompt; music only resumes if the stored flag was on.
	 */
	private void updateCarSelectionFalse() 
	{	
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) 
		{
			CarMainMenu.time = System.currentTimeMillis() + 400;
			musicStateMain = prefLevel.getMusic();
			if(musicStateMain)
			{
				CarAssets.music.play();
			}
			else
			{
				CarAssets.music.pause();
				musicStateMain = true;
			}
		}
		if (Gdx.input.justTouched())
		{
			// Converts the screen pixel position (y pointing down) into camera world units so it
			// can be compared with the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y))
			{
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			}
			else if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y))
			{
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}
		}
		}
	/**
	 * Draws in back-to-front order: background, borders, bike art, dialog panel and title. Then
	 * come the spinning vehicle on its animated base, the property box, the coin total and the
	 * per-vehicle part.
	 */
	private void drawCarSelection()
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.MainMenuBG, 0, 0,CarAssets.MainMenuBG.getRegionWidth()+30,CarAssets.MainMenuBG.getRegionHeight());
		batch.draw(CarAssets.border, 0, frustrumheight-172,CarAssets.border.getRegionWidth(),CarAssets.border.getRegionHeight());
		// The negative height draws the border flipped vertically, reaching downward from y 215,
		// as a mirror of the top border.
		batch.draw(CarAssets.border, 0, 215,CarAssets.border.getRegionWidth(),-CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.bike, 55, 180,CarAssets.bike.getRegionWidth()+20,CarAssets.bike.getRegionHeight()+20);
		batch.draw(CarAssets.commonDialogBg, 0, 0,CarAssets.commonDialogBg.getRegionWidth()+30,CarAssets.commonDialogBg.getRegionHeight());
		batch.draw(CarAssets.selectCarTextReg, (frustrumwidth/2)-CarAssets.selectCarTextReg.getRegionWidth()/2,frustrumheight-CarAssets.selectCarTextReg.getRegionHeight());
		rotate--;
		// The base uses the same scale as the vehicle but a fixed angle of 0, so it pulses during
		// a switch but does not spin.
		batch.draw(CarAssets.carBaseAnimation.getKeyFrame(stateTime, true), (frustrumwidth/2)-CarAssets.CarBase.getRegionWidth()/2.5f, (frustrumheight/2)+80, CarAssets.CarBase.getRegionWidth()/2.3f,CarAssets.CarBase.getRegionWidth()/2.3f, CarAssets.CarBase.getRegionWidth()/1.15f, CarAssets.CarBase.getRegionWidth()/1.15f, scale, scale, 0);
		batch.draw(CarAssets.carPropertyBox, (frustrumwidth/2)-CarAssets.carPropertyBox.getRegionWidth()/2,220);
		batch.draw(CarAssets.availableText, 0, 130);
		CarAssets.scoreFontfnt.draw(batch, ""+prefLevel.getTotalCoin(), (frustrumwidth/2)-CarAssets.currentLevelText.getRegionWidth()/2+150, 165);
		// Each case draws either the play button (vehicle 1, or an unlocked one) or the unlock
		// text plus buy button, then the rotated vehicle, its name, the arrows and five rows of
		// bars. The rows sit at y 395, 359, 323, 284 and 248, and their bar counts give the
		// ratings, for example 2, 5, 6, 2, 2 for vehicle 1.
		switch (carSelection)
		{
		case 1:
			batch.draw(CarAssets.playBtn, (frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130);
			// The size and origin come from carTornado rather than the drawn region; cases 4 and 5
			// likewise borrow bikeFuerto and bikeVifter, so resizing those regions moves these
			// vehicles.
			batch.draw(CarAssets.carhurricane, (frustrumwidth/2)-CarAssets.carTornado.getRegionWidth()/2, (frustrumheight/2)+110, CarAssets.carTornado.getRegionWidth()/2, CarAssets.carTornado.getRegionHeight()/2,CarAssets.carTornado.getRegionWidth(), CarAssets.carTornado.getRegionHeight(), scale, scale, rotate);
			batch.draw(CarAssets.carNameHurricane, (frustrumwidth/2)-CarAssets.carNameTornado.getRegionWidth()/2,(frustrumheight/2)-50);
			// The same leftBtn region serves as both arrows. Unflipped at the right edge it
			// advances; cases 2–5 also draw a copy at the left edge with negative width, starting
			// at x equal to its width, which mirrors it horizontally.
			batch.draw(CarAssets.leftBtn, (frustrumwidth-CarAssets.leftBtn.getRegionWidth()),(frustrumheight/2)-50);
			// Bars are laid end to end from x 250, so bar i starts at 250 + i × bar width.
			for(int i=0;i<2;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 395);
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 359);
			for(int i=0;i<6;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 323);
			for(int i=0;i<2;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 284);
			for(int i=0;i<2;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 248);
			break;
		case 2:
			if(prefLevel.getVifterBool())
				batch.draw(CarAssets.playBtn, (frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130);
			else
			{
				batch.draw(CarAssets.unlockCar2Text, (frustrumwidth/2)-CarAssets.unlockCar2Text.getRegionWidth()/2,(frustrumheight/2));
				batch.draw(CarAssets.Buybtn, (frustrumwidth-CarAssets.Buybtn.getRegionWidth()), 130);
			}
			batch.draw(CarAssets.bikeVifter, (frustrumwidth/2)-CarAssets.carTornado.getRegionWidth()/2, (frustrumheight/2)+100, CarAssets.carTornado.getRegionWidth()/2, CarAssets.carTornado.getRegionHeight()/2,CarAssets.carTornado.getRegionWidth(), CarAssets.carTornado.getRegionHeight(), scale, scale, rotate);
			batch.draw(CarAssets.bikeNameVifter, (frustrumwidth/2)-CarAssets.carNameTornado.getRegionWidth()/2,(frustrumheight/2)-50);
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0,(frustrumheight/2)-50,-CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			batch.draw(CarAssets.leftBtn, (frustrumwidth-CarAssets.leftBtn.getRegionWidth()),(frustrumheight/2)-50);
			for(int i=0;i<4;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 395);
			for(int i=0;i<4;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 359);
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 323);
			for(int i=0;i<3;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 284);
			for(int i=0;i<3;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 248);
			break;
		case 3:
			if(prefLevel.getFuertoBool())
				batch.draw(CarAssets.playBtn, (frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130);
			else
			{
				batch.draw(CarAssets.unlockCar3Text, (frustrumwidth/2)-CarAssets.unlockCar3Text.getRegionWidth()/2,(frustrumheight/2));
				batch.draw(CarAssets.Buybtn, (frustrumwidth-CarAssets.Buybtn.getRegionWidth()), 130);
			}
			batch.draw(CarAssets.bikeFuerto, (frustrumwidth/2)-CarAssets.carTornado.getRegionWidth()/2, (frustrumheight/2)+110, CarAssets.carTornado.getRegionWidth()/2, CarAssets.carTornado.getRegionHeight()/2,CarAssets.carTornado.getRegionWidth(), CarAssets.carTornado.getRegionHeight(), scale, scale, rotate);
			batch.draw(CarAssets.bikeNameFuerto, (frustrumwidth/2)-CarAssets.carNameTornado.getRegionWidth()/2,(frustrumheight/2)-50);
			batch.draw(CarAssets.leftBtn, (frustrumwidth-CarAssets.leftBtn.getRegionWidth()),(frustrumheight/2)-50);
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0,(frustrumheight/2)-50,-CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 395);
			for(int i=0;i<6;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 359);
			for(int i=0;i<4;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 323);
			for(int i=0;i<4;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 284);
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 248);
			break;
		case 4:
			if(prefLevel.getTyphoonBool())
				batch.draw(CarAssets.playBtn, (frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130);
			else
			{
				batch.draw(CarAssets.unlockBike4Text, (frustrumwidth/2)-CarAssets.unlockBike4Text.getRegionWidth()/2,(frustrumheight/2));
				batch.draw(CarAssets.Buybtn, (frustrumwidth-CarAssets.Buybtn.getRegionWidth()), 130);
			}
			batch.draw(CarAssets.carTyphone, (frustrumwidth/2)-CarAssets.bikeFuerto.getRegionWidth()/2, (frustrumheight/2)+110, CarAssets.bikeFuerto.getRegionWidth()/2, CarAssets.bikeFuerto.getRegionHeight()/2,CarAssets.bikeFuerto.getRegionWidth(), CarAssets.bikeFuerto.getRegionHeight(), scale, scale, rotate);
			batch.draw(CarAssets.carNameTyphone, (frustrumwidth/2)-CarAssets.bikeNameFuerto.getRegionWidth()/2,(frustrumheight/2)-50);
			batch.draw(CarAssets.leftBtn, (frustrumwidth-CarAssets.leftBtn.getRegionWidth()),(frustrumheight/2)-50);
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0,(frustrumheight/2)-50,-CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 395);
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 359);
			for(int i=0;i<6;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 323);
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 284);
			for(int i=0;i<6;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 248);
			break;
		case 5:
			if(prefLevel.getTornadoBool())
				batch.draw(CarAssets.playBtn, (frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130);
			else
			{
				batch.draw(CarAssets.unlockBike5Text, (frustrumwidth/2)-CarAssets.unlockBike5Text.getRegionWidth()/2,(frustrumheight/2));
				batch.draw(CarAssets.Buybtn, (frustrumwidth-CarAssets.Buybtn.getRegionWidth()), 130);
			}
			batch.draw(CarAssets.carTornado, (frustrumwidth/2)-CarAssets.bikeVifter.getRegionWidth()/2, (frustrumheight/2)+110, CarAssets.bikeVifter.getRegionWidth()/2, CarAssets.bikeVifter.getRegionHeight()/2,CarAssets.bikeVifter.getRegionWidth(), CarAssets.bikeVifter.getRegionHeight(), scale, scale, rotate);
			batch.draw(CarAssets.carNameTornado, (frustrumwidth/2)-CarAssets.bikeNameVifter.getRegionWidth()/2,(frustrumheight/2)-50);
			batch.draw(CarAssets.leftBtn, CarAssets.leftBtn.getRegionWidth()+0,(frustrumheight/2)-50,-CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 395);
			for(int i=0;i<5;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 359);
			for(int i=0;i<6;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 323);
			for(int i=0;i<7;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 284);
			for(int i=0;i<7;i++)
			batch.draw(CarAssets.carPropertysmallBar, (i*CarAssets.carPropertysmallBar.getRegionWidth())+251-1, 248);
			break;
		}
		
		batch.end();
	}
	
	/**
	 * Handles Back (return to the main menu), rebuilds the arrow rectangles for the current index,
	 * advances the switch animation, rebuilds the play and buy rectangles, and finally tests any
	 * new tap against them.
	 */
	private void updateCarSelection() 
	{
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) 
		{
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gameCarSelectionObj.setScreen(new CarMainMenu(gameCarSelectionObj,false));
		}
		// A zero rectangle turns off the arrow that would leave the range: at 1 only the
		// right-edge arrow works, and at 5 only the left-edge one. Cases 2 to 4 are identical.
		switch (carSelection)
		{
		case 1:
			rightBtnRectangle.set(0, 0, 0, 0);
			leftBtnRectangle.set((frustrumwidth-CarAssets.leftBtn.getRegionWidth()),(frustrumheight/2)-50,CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 2:
			rightBtnRectangle.set(0, (frustrumheight/2)-50 , CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set((frustrumwidth-CarAssets.leftBtn.getRegionWidth()), (frustrumheight/2)-50 ,CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 3:
			rightBtnRectangle.set(0, (frustrumheight/2)-50 , CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set((frustrumwidth-CarAssets.leftBtn.getRegionWidth()), (frustrumheight/2)-50 ,CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 4:
			rightBtnRectangle.set(0, (frustrumheight/2)-50 , CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set((frustrumwidth-CarAssets.leftBtn.getRegionWidth()), (frustrumheight/2)-50 ,CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			break;
		case 5:
			rightBtnRectangle.set(0, (frustrumheight/2)-50 , CarAssets.leftBtn.getRegionWidth(), CarAssets.leftBtn.getRegionHeight());
			leftBtnRectangle.set(0, 0 , 0, 0);
			break;
		}
		if(rightBtnBool || leftBtnBool)
		{
			// Traced from scale 1: shrinking takes 63 frames to reach about 0.496. The next frame
			// flips to growing, changes the index once and adds 0.008. After 64 increments the
			// scale is about 1.008; the next frame clears both flags, and the else branch takes it
			// back to about 1.
			if((scale>1f) && counterScaleUp)
			{
				counterScaleUp = false;
				rightBtnBool = false;
				leftBtnBool = false;
			}
			else if(!counterScaleUp && scale<0.5f)
			{
				counterScaleUp = true;
			}
			/**** Shrink the car, switch it at the smallest size, then grow it back ****/
			if(counterScaleUp)
			{
				// If the index ever goes past 5 or below 1, the clamp branches pull it back into
				// range on a later frame of the grow phase.
				if(leftBtnBool && carSelection<=5 && carChangeBool)
				{
					carSelection++;
					carChangeBool = false;
				}
				else if(carSelection>5)
				{
					carSelection = 5;
				}
				else if(rightBtnBool && carSelection>=1 && carChangeBool)
				{
					carSelection--;
					carChangeBool = false;
				}
				else if(carSelection<1)
				{
					carSelection = 1;
				}
				scale+=0.008f;
			}
			else
			{
				scale-=0.008f;
			}
		}
		
		// Must run before the tap test, so the play and buy rectangles match the current index and
		// unlock state of this frame.
		settingPlayBtnRectangle();
		
		if (Gdx.input.justTouched())
		{
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Taps are tested in the order arrows, play, buy, and the first hit wins. Play and buy
			// share a spot, so a set play rectangle always takes precedence over a leftover buy
			// rectangle.
			if(leftBtnRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
					Resolver.myActionResolver.flurry("CarSelection left btn");
				}
				carChangeBool = true;
				leftBtnBool = true;
			}
			else if(rightBtnRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
					Resolver.myActionResolver.flurry("CarSelection right btn");
				}
				carChangeBool = true;
				rightBtnBool = true;
			}
			else if(playRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
					Resolver.myActionResolver.flurry("CarSelection play btn");
				}
				// The chosen index goes to the level screen; the play rectangle is only non-zero
				// for vehicle 1 or an unlocked vehicle.
				gameCarSelectionObj.setScreen(new LevelSelectionScreen(gameCarSelectionObj,carSelection));
			}
			else if(buyRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver!=null)
				{
					Resolver.myActionResolver.flurry("CarSelection buy btn");
				}
				// Prices are 300, 500, 700 and 900 coins for vehicles 2 to 5. On success the price
				// is subtracted and the unlock flag stored, so 750 coins spent on vehicle 4 leaves
				// 50. Otherwise only a toast is shown, and vehicle 1 has no buy case.
				if(carSelection==5)
				{
					  if(prefLevel.getTotalCoin() >= 900)
					  {
						  prefLevel.setTotalCoins(prefLevel.getTotalCoin()-900);
						  prefLevel.setTornadoBool("tornado", true);
					  }
					  else
					  {
						  if(Resolver.myActionResolver!=null)
						  {
							  Resolver.myActionResolver.showToastMessage("You need 900 coins to buy this car OR unlock 12th Level");
						  }
					  }
				}
				else if(carSelection==4)
				{
					  if(prefLevel.getTotalCoin() >= 700)
					  {
						  prefLevel.setTotalCoins(prefLevel.getTotalCoin()-700);
						  prefLevel.setTyphoonBool("typhoon", true);
					  }
					  else
					  {
						  if(Resolver.myActionResolver!=null)
						  {
							  Resolver.myActionResolver.showToastMessage("You need 700 coins to buy this car OR unlock 9th Level");
						  }
					  }
				}
				else if(carSelection==3)
				{
					  if(prefLevel.getTotalCoin() >= 500)
					  {
						  prefLevel.setTotalCoins(prefLevel.getTotalCoin()-500);
						  prefLevel.setFuertoBool("fuerto", true);
					  }
					  else
					  {
						  if(Resolver.myActionResolver!=null)
						  {
							  Resolver.myActionResolver.showToastMessage("You need 500 coins to buy this car OR unlock 6th Level");
						  }
					  }
				}
				else if(carSelection==2)
				{
					  if(prefLevel.getTotalCoin() >= 300)
					  {
						  prefLevel.setTotalCoins(prefLevel.getTotalCoin()-300);
						  prefLevel.setVifterBool("vifter", true);
					  }
					  else
					  {
						  if(Resolver.myActionResolver!=null)
						  {
							  Resolver.myActionResolver.showToastMessage("You need 300 coins to buy this car OR unlock 3rd Level");
						  }
					  }
				}
			}
		}
	}

	/**
	 * For a locked vehicle 2–5, the buy rectangle is placed and the play rectangle is zeroed, so
	 * taps fall through to buy. For an unlocked one or vehicle 1, the play rectangle is restored.
	 * The buy rectangle is never reset here; the play-first tap order keeps that harmless.
	 */
	public void settingPlayBtnRectangle()
	{
		if(!prefLevel.getTyphoonBool() && carSelection==4)
		{
			// The x position uses the play button's width while the size uses the buy button's, so
			// both buttons share one right-aligned spot.
			buyRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getTyphoonBool() && carSelection==4)
		{
			playRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(!prefLevel.getTornadoBool() && carSelection==5)
		{
			buyRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getTornadoBool() && carSelection==5)
		{
			playRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else if(!prefLevel.getFuertoBool() && carSelection==3)
		{
			buyRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getFuertoBool() && carSelection==3)
		{
			playRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(!prefLevel.getVifterBool() && carSelection==2)
		{
			buyRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
			playRectangle.set(0, 0, 0, 0);
		}
		else if(prefLevel.getVifterBool() && carSelection==2)
		{
			playRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
		else if(carSelection==1)
		{
			playRectangle.set((frustrumwidth-CarAssets.playBtn.getRegionWidth()), 130, CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
	}
	@Override
	public void resize(int width, int height) 
	{
		
	}

	@Override
	public void show() 
	{
		
	}

	@Override
	public void hide() 
	{

	}

	/**
	 * Unless CarMainMenu.adViewBool is set, pausing stores music as off and switches render to the
	 * sound prompt, so the player meets the prompt on return.
	 */
	@Override
	public void pause() 
	{
		if(!CarMainMenu.adViewBool)
		{
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
		
		
	}

	/**
	 * Clears the ad flag that pause checked. If the stored music setting is off, the prompt is
	 * drawn once right away; otherwise render goes back to vehicle selection.
	 */
	@Override
	public void resume() 
	{
		if(CarMainMenu.adViewBool)
		{
			CarMainMenu.adViewBool = false;
		}
		if(!prefLevel.getMusic())
		{
			CarAssets.music.pause();
			drawCarSelectionFalse();
		}
		else
		{
			musicStateMain = true;
		}
	}

	/**
	 * Only the batch made by this screen is disposed; the shared CarAssets regions and music are
	 * left alone.
	 */
	@Override
	public void dispose() 
	{
		batch.dispose();
		
	}

}
