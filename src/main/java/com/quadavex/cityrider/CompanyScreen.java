package com.quadavex.cityrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The company logo screen. Plays the logo animation while the assets load, then brings you to the menu.
 */
public class CompanyScreen implements Screen {

	private OrthographicCamera camera;
	private SpriteBatch batch;
	boolean isAssestLoaded;
	/**
	 * The world is 682×1024 units.
	 */
	int frustrumwidth=682;
	int frustrumheight=1024;
	public static Texture texture;
	// Elapsed time of the company logo animation.
	private float stateTime;
	public Animation<TextureRegion> logoAnimation;
	public static TextureAtlas companyTextureAtlas;
	private TextureRegion region;
	private Game gameCompanyScreen;
	PrefrencesLevel prefLevel;
	
	public CompanyScreen(StartGame startGame) {
		
		// Create the game object so this class knows about it
		gameCompanyScreen=startGame;

		// Create a camera
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera at (341, 512) puts the world origin at the bottom-left corner.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		
		// and init the spritebatch to draw the texture
		batch = new SpriteBatch();
		
		companyTextureAtlas=new TextureAtlas(Gdx.files.internal("data/logo.txt"));
		// This only queues assets. The AssetManager is polled each frame in update().
		CarAssets.loadAssets();
		// 26 frames at 0.2 s each last 5.2 s. Index -1 looks up regions that have no numeric
		// index.
		logoAnimation=new Animation(0.2f,
				companyTextureAtlas.findRegion("1",-1),companyTextureAtlas.findRegion("2",-1),companyTextureAtlas.findRegion("3",-1),companyTextureAtlas.findRegion("4",-1),
				companyTextureAtlas.findRegion("5",-1),companyTextureAtlas.findRegion("6",-1),companyTextureAtlas.findRegion("7",-1),companyTextureAtlas.findRegion("8",-1),
				companyTextureAtlas.findRegion("9",-1),companyTextureAtlas.findRegion("10",-1),companyTextureAtlas.findRegion("11",-1),companyTextureAtlas.findRegion("12",-1),
				companyTextureAtlas.findRegion("13",-1),companyTextureAtlas.findRegion("14",-1),companyTextureAtlas.findRegion("15",-1),companyTextureAtlas.findRegion("16",-1),
				companyTextureAtlas.findRegion("17",-1),companyTextureAtlas.findRegion("18",-1),companyTextureAtlas.findRegion("19",-1),companyTextureAtlas.findRegion("20",-1),
				companyTextureAtlas.findRegion("21",-1),companyTextureAtlas.findRegion("22",-1),companyTextureAtlas.findRegion("23",-1),companyTextureAtlas.findRegion("24",-1),
				companyTextureAtlas.findRegion("25",-1),companyTextureAtlas.findRegion("26",-1));
		
	}

	@Override
	public void render(float delta) {
		update();

		// and draw it
		draw();
		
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
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		batch.dispose();
		companyTextureAtlas.dispose();
		
		}

	private void draw() {
		// Update the camera
		camera.update();

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// and draw it
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// Each frame is drawn at twice its size and shifted by one full frame width and height
		// from the centre, so the doubled image stays centred. For a 100 px wide frame, x = 341 −
		// 100 = 241 and the width is 200.
		batch.draw(logoAnimation.getKeyFrame(stateTime, false), frustrumwidth/2-logoAnimation.getKeyFrame(0, false).getRegionWidth(), frustrumheight/2-logoAnimation.getKeyFrame(0, false).getRegionHeight(),  logoAnimation.getKeyFrame(0, false).getRegionWidth() * 2, logoAnimation.getKeyFrame(0, false).getRegionHeight() * 2);
		batch.end();
		
	}

	private void update() {
		// Important we need to check if the assets are loaded each frame
		if (CarAssets.manager.update()) {
			isAssestLoaded=true;
			CarAssets.getLoadAssets();
		}
		if(logoAnimation.isAnimationFinished(stateTime))
		{
			// Rewinding to 4 s (frame index 20) makes the last six frames loop until loading
			// completes. The animation finishes again at 5.2 s, when the frame index reaches 26.
			stateTime=4;
		}
		
		// Go to the menu once the assets are loaded
		if (isAssestLoaded) {
			
			// The switch happens on the first frame after loading completes, even if the logo
			// animation has not finished.
			gameCompanyScreen.setScreen(new CarMainMenu(gameCompanyScreen,false));
		} else {
			// Update the animation
			stateTime += Gdx.graphics.getDeltaTime();
		}
	}
}
