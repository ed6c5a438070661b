/*
 * Shows a credits screen in which two copies of the credit art scroll upward over the menu
 * background. When the static musicStateMain flag is false, it shows a sound prompt with on and
 * off buttons instead. render picks one branch each frame: updateCredit and drawCredit move and
 * draw the credits, while updateCreditFalse and drawCreditFalse run the prompt. The back key
 * returns to CarMainMenu, rate-limited through the shared CarMainMenu.time stamp. pause clears the
 * flag and saves music as off unless CarMainMenu.adViewBool is set, so the prompt comes up on
 * return.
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

public class CreditScreen implements Screen 
{
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	/**
	 * Static, so its value carries over to later instances of this screen; while false, render
	 * shows the sound prompt, and every way out of the prompt sets it back to true.
	 */
	public static boolean musicStateMain=true;
	int frustrumwidth=682;
	int frustrumheight=1024;
	float NameX=((frustrumwidth/2)-(CarAssets.creditNameRegion.getRegionWidth()/2))-110;
	float NameY=frustrumheight-480;
	float CreditX=(frustrumwidth/2)-(CarAssets.creditRegion.getRegionWidth()/2);
	float CreditY=-400;
	
	float NameX1=((frustrumwidth/2)-(CarAssets.creditNameRegion.getRegionWidth()/2))-110;
	float NameY1=frustrumheight-480-
			CarAssets.creditRegion.getRegionHeight()-CarAssets.creditNameRegion.getRegionHeight()-200;
	float CreditX1=(frustrumwidth/2)-(CarAssets.creditRegion.getRegionWidth()/2);
	/**
	 * The second copy starts lower by creditRegion height plus creditNameRegion width, and
	 * updateCredit reuses that same gap each time it resets a copy.
	 */
	float CreditY1=-400-CarAssets.creditRegion.getRegionHeight()-CarAssets.creditNameRegion.getRegionWidth();
	PrefrencesLevel prefLevel = new PrefrencesLevel();
	
	private OrthographicCamera camera =new OrthographicCamera(frustrumwidth, frustrumheight);
	private SpriteBatch batch;
	private Game gameCredit;
	private Vector3 touchPoint;
	boolean touched,second;
	
	
	public CreditScreen(Game menuGameObj)
	{	
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);		
		batch = new SpriteBatch();
		gameCredit = menuGameObj;
		touchPoint=new Vector3();
		
		// Button hit areas: on sits two widths left of centre and off one width right of it, both
		// two heights below the middle; drawCreditFalse draws at these same positions, so art and
		// hit areas stay aligned.
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2, CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2, CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
	
		if(Resolver.myActionResolver != null)
		{		
			Resolver.myActionResolver.showBannerAds(true);
			Resolver.myActionResolver.adjustBannerPos(true);
		}
	}
	
	@Override
	public void render(float delta)
	{
		if(musicStateMain)
		{
		// Holding a finger down stops both the scroll and the back-key check, while drawing goes
		// on.
		if(!Gdx.input.isTouched())
		{
		updateCredit();
		}
		drawCredit();
		}
		else
		{
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateCreditFalse();
			drawCreditFalse();
		}
	
	}
	
	private void drawCreditFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		
		batch.draw(CarAssets.enableSoundText, frustrumwidth/2-CarAssets.enableSoundText.getRegionWidth()/2, frustrumheight/2+CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn, soundOnBtnRect.x, soundOnBtnRect.y);
		batch.draw(CarAssets.soundOff, soundOffBtnRect.x, soundOffBtnRect.y);
		batch.end();
		
	}

	private void updateCreditFalse() {
	
		// Back is accepted only after the shared time stamp has passed; moving the stamp 400 ms
		// ahead makes a held key act once instead of every frame, even across screens that share
		// CarMainMenu.time.
		if(Gdx.input.isKeyPressed(Keys.BACK)&& CarMainMenu.time<System.currentTimeMillis())
		{
			CarMainMenu.time = System.currentTimeMillis() + 400; 
			musicStateMain= prefLevel.getMusic();
			// Both branches leave musicStateMain true, so back always closes the prompt; music
			// resumes only if the saved setting is on.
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
		if(Gdx.input.justTouched())
		{
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y))
			{
				System.out.println("Sound on clicked");
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain= true;
			}
			else if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y))
			{
				System.out.println("Sound off clicked");
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain= true;
			}
		}
		
	}


	private void updateCredit()
	{
		if(Gdx.input.isKeyPressed(Keys.BACK)&& CarMainMenu.time<System.currentTimeMillis())
		{
			CarMainMenu.time = System.currentTimeMillis() + 400; 
			gameCredit.setScreen(new CarMainMenu(gameCredit, false));
		}
		if(second)
		{
			CreditY1=-400-CarAssets.creditRegion.getRegionHeight()-CarAssets.creditNameRegion.getRegionWidth();
			NameY1=frustrumheight-480-CarAssets.creditRegion.getRegionHeight()-CarAssets.creditNameRegion.getRegionHeight()-200;
			second=false;
			
		}
		// Exact float comparison holds because every start value is a whole number and each step
		// adds 1. With a gap of 500, the second copy starts at -900 and reaches -400 after 500
		// frames; the first copy is then sent to -900. About 500 frames later the first copy
		// reaches -400 and second triggers the reverse reset, so the copies take turns.
		if(CreditY1==-400)
		{
			CreditY=-400-CarAssets.creditRegion.getRegionHeight()-CarAssets.creditNameRegion.getRegionWidth();
			NameY=frustrumheight-480-CarAssets.creditRegion.getRegionHeight()-CarAssets.creditNameRegion.getRegionHeight()-200;
			NameY1=NameY1+1;
			CreditY1=CreditY1+1;
		}
		else
		{
			// Moves 1 unit per frame and ignores delta, so the scroll speed follows the frame
			// rate.
			NameY=NameY+1;
			NameY1=NameY1+1;
			CreditY=CreditY+1;
			CreditY1=CreditY1+1;
			
			if(CreditY==-400)
			{
				second=true;
			}
				
		}
	}
	
	private void drawCredit() 
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.MainMenuBG, 0, 0, CarAssets.MainMenuBG.getRegionWidth()+30, CarAssets.MainMenuBG.getRegionHeight());
		
		batch.draw(CarAssets.creditRegion, CreditX, CreditY);
		batch.draw(CarAssets.creditNameRegion, NameX, NameY, 0, 0, CarAssets.creditNameRegion.getRegionWidth(), 
				CarAssets.creditNameRegion.getRegionHeight(), (float)1.5, (float)1.5, 0);
		
		batch.draw(CarAssets.creditRegion, CreditX1, CreditY1);
		batch.draw(CarAssets.creditNameRegion, NameX1, NameY1, 0, 0, CarAssets.creditNameRegion.getRegionWidth(), 
				CarAssets.creditNameRegion.getRegionHeight(), (float)1.5, (float)1.5, 0);
		
		batch.draw(CarAssets.border, 0, frustrumheight-172, CarAssets.border.getRegionWidth(),CarAssets.border.getRegionHeight());
		// A negative height draws the border downward from y=180 and flips it, mirroring the top
		// border.
		batch.draw(CarAssets.border, 0, 180, CarAssets.border.getRegionWidth(),-CarAssets.border.getRegionHeight());
		
		batch.end();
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

	@Override
	public void pause() 
	{
		// Any pause not flagged in adViewBool switches music off and saves that, so resume finds
		// the setting off and the prompt stays up.
		if(!CarMainMenu.adViewBool)
		{
			musicStateMain=false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume()
	{
		
		if(CarMainMenu.adViewBool)
			CarMainMenu.adViewBool = false;
		if(!prefLevel.getMusic())
		{
			CarAssets.music.pause();
			drawCreditFalse();
		}
		else
		{
		musicStateMain =  true;
		}
		
	}

	@Override
	public void dispose() 
	{
		batch.dispose();
	}
}
