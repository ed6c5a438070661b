/*
 * Shows a feedback screen with two buttons drawn on a dialog over the menu background: one sends
 * feedback through the platform resolver and the other returns to the main menu. Like the credits
 * screen, a static musicStateMain flag switches render between this view and a sound prompt with
 * on and off buttons. Before handing off to an outside view, CarMainMenu.adViewBool is set so that
 * the resulting pause does not turn the music off. The back key goes to CarMainMenu, rate-limited
 * through the shared CarMainMenu.time stamp.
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

public class FeedBackScreen implements Screen {

	/**
	 * Static and separate from the credits screen's flag, so each screen keeps its own prompt
	 * state across its instances.
	 */
	public static boolean musicStateMain=true;
	int frustrumwidth=682;
	int frustrumheight=1024;
	private Game gameFeedback;
	private Rectangle rateAppRectangle = new Rectangle();
	private Rectangle feedbackRectangle = new Rectangle();
	private Rectangle laterRectangle = new Rectangle();
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	PrefrencesLevel levelSharedPref = new PrefrencesLevel();
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Vector3 touchPoint;
	
	public FeedBackScreen(Game menuGameObj)
	{
		gameFeedback = menuGameObj;
		camera=new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		batch=new SpriteBatch();
		touchPoint = new Vector3();
	
		// Same box as the needImprovementRegion drawing in drawFeedBack: x starts 0.55 widths left
		// of 341 and spans 1.15 widths, y runs from 620 up 1.5 heights. Change both together.
		feedbackRectangle.set(frustrumwidth/2 - CarAssets.needImprovementRegion.getRegionWidth()*0.55f, 620, CarAssets.needImprovementRegion.getRegionWidth()*1.15f,  CarAssets.needImprovementRegion.getRegionHeight()*1.5f);
		
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2, CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2, CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
		
		// Sized from needImprovementRegion rather than laterRegion, 1.5 widths wide and centred on
		// x=341, starting at y=400 where the later art is drawn.
		laterRectangle.set(frustrumwidth/2 - CarAssets.needImprovementRegion.getRegionWidth()*0.75f, 400, CarAssets.needImprovementRegion.getRegionWidth()*1.5f,  CarAssets.needImprovementRegion.getRegionHeight()*1.5f);
	
		if(Resolver.myActionResolver != null)
		{		
			Resolver.myActionResolver.showBannerAds(true);
			Resolver.myActionResolver.adjustBannerPos(true);
		}
	}
	
	@Override
	public void render(float delta)
	{
		// Unlike the credits screen, input is read every frame, including while the screen is
		// touched.
		if(musicStateMain)
		{
		updateFeedBack();
		drawFeedBack();
		}
		else
		{
			// Runs each frame while the prompt is up, keeping music paused and the setting saved
			// as off until a button or back closes the prompt.
			CarAssets.music.pause();
			levelSharedPref.setMusic(false);
			updateFeedBackFalse();
			drawFeedBackFalse();			
		}
		
	}

	private void drawFeedBackFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		
		batch.draw(CarAssets.enableSoundText, frustrumwidth/2-CarAssets.enableSoundText.getRegionWidth()/2, frustrumheight/2+CarAssets.enableSoundText.getRegionHeight()/2);
		// These positions repeat the formulas behind soundOnBtnRect and soundOffBtnRect; if one
		// changes, the art and the hit areas drift apart.
		batch.draw(CarAssets.soundOn, frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2);
		
		batch.end();
		
	}

	private void updateFeedBackFalse() {
	
		if(Gdx.input.isKeyPressed(Keys.BACK)&& CarMainMenu.time<System.currentTimeMillis())
		{
			// Pushing the stamp 400 ms ahead makes one held back press count once.
			CarMainMenu.time = System.currentTimeMillis() + 400; 
			musicStateMain= levelSharedPref.getMusic();
			if(musicStateMain)
			{
				CarAssets.music.play();
			}
			else
			{
				CarAssets.music.pause();
				// Both branches end with the flag true, so back always leaves the prompt.
				musicStateMain = true;
			}
		}
		
		if(Gdx.input.justTouched())
		{
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y))
			{
				levelSharedPref.setMusic(true);
				CarAssets.music.play();
				musicStateMain= true;
			}
			else if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y))
			{
				levelSharedPref.setMusic(false);
				CarAssets.music.pause();
				musicStateMain= true;
			}
		}
	}

	private void drawFeedBack()
	{
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		
		batch.begin();
		batch.draw(CarAssets.MainMenuBG, 0, 0, CarAssets.MainMenuBG.getRegionWidth()+30, CarAssets.MainMenuBG.getRegionHeight());
		
		batch.draw(CarAssets.border, 0, frustrumheight-172, CarAssets.border.getRegionWidth(),CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.border, 0, 215, CarAssets.border.getRegionWidth(),-CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.bike, 55, 180, CarAssets.bike.getRegionWidth()+20, CarAssets.bike.getRegionHeight()+20);
		
		// Drawn after the bike and borders, so the dialog covers them; the title and buttons
		// follow, so they sit on top.
		batch.draw(CarAssets.commonDialogBg, 0, 0, CarAssets.commonDialogBg.getRegionWidth()+30, CarAssets.commonDialogBg.getRegionHeight());
		// 1.5 times scale, with x offset by 0.75 widths so it stays centred on 341; its top edge
		// lands half a height below the top of the view.
		batch.draw(CarAssets.feedbackTextRegion, frustrumwidth/2 - CarAssets.feedbackTextRegion.getRegionWidth()*0.75f, frustrumheight - CarAssets.feedbackTextRegion.getRegionHeight()*2, CarAssets.feedbackTextRegion.getRegionWidth()*1.5f, CarAssets.feedbackTextRegion.getRegionHeight()*1.5f);
		
		batch.draw(CarAssets.needImprovementRegion, frustrumwidth/2 - CarAssets.needImprovementRegion.getRegionWidth()*0.55f, 620, CarAssets.needImprovementRegion.getRegionWidth()*1.15f,  CarAssets.needImprovementRegion.getRegionHeight()*1.5f);	
		
		
		batch.draw(CarAssets.laterRegion, frustrumwidth/2 - CarAssets.laterRegion.getRegionWidth()*0.55f, 400, CarAssets.laterRegion.getRegionWidth()*1.15f,  CarAssets.laterRegion.getRegionHeight()*1.5f);
		
		
		batch.end();
	}
	private void updateFeedBack()
	{
		if(Gdx.input.isKeyPressed(Keys.BACK)&& CarMainMenu.time<System.currentTimeMillis())
		{
			CarMainMenu.time = System.currentTimeMillis() + 400; 
			gameFeedback.setScreen(new CarMainMenu(gameFeedback, false));
		}
		if (Gdx.input.justTouched())
		{
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// The rectangles are tested in order, so where boxes overlap the first match wins and
			// only one action runs per touch.
			if(rateAppRectangle.contains(touchPoint.x, touchPoint.y))
			{
				CarAssets.playSound(CarAssets.clickSound);
				// Set before the outside view opens, so the pause it causes keeps the music on;
				// resume clears it.
				CarMainMenu.adViewBool = true;
				if(Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Feedb BAck Screen Love it Clicked");
					Resolver.myActionResolver.openUriRate();
				}
			}
			
			else if(feedbackRectangle.contains(touchPoint.x, touchPoint.y))
			{
				CarMainMenu.adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				if(Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Feedb BAck Screen Improvement Clicked");	
					Resolver.myActionResolver.sendFeedBack();
				}
			}
			else if(laterRectangle.contains(touchPoint.x, touchPoint.y))
			{
				if(Resolver.myActionResolver != null)
					Resolver.myActionResolver.flurry("Feedb BAck Screen LAter Clicked");	
				CarAssets.playSound(CarAssets.clickSound);
				// Every later touch goes to the main menu, just as back does.
				gameFeedback.setScreen(new CarMainMenu(gameFeedback, false));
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
		// A pause not flagged in adViewBool saves music as off, so resume finds the setting off
		// and shows the prompt.
		if(!CarMainMenu.adViewBool)
		{
			musicStateMain=false;
			levelSharedPref.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		// Clearing the flag here means the next ordinary pause turns music off again.
		if(CarMainMenu.adViewBool)
			CarMainMenu.adViewBool = false;
		if(!levelSharedPref.getMusic())
		{
			CarAssets.music.pause();
			// Draws the prompt once right away; the next render keeps it up, because pause left
			// musicStateMain false.
			drawFeedBackFalse();
		}
		else
		{		
			musicStateMain =true;
		}
	}

	@Override
	public void dispose() {
		batch.dispose();

	}

}
