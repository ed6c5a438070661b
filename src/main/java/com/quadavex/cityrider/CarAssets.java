/*
 * Holds the game's audio, fonts, textures, atlases, regions and animations in static fields that
 * any other code reads directly. Loading happens in two phases. loadAssets creates the Music and
 * Sound objects at once and queues fonts, textures and atlases on the shared AssetManager. Once
 * that manager has finished loading, getLoadAssets fetches each queued asset, sets linear
 * filtering, cuts 680x1024 full-screen regions and looks up named atlas regions and animation
 * frames. playSound gates every Sound effect on the static preference object.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CarAssets {
	public static Music music, brakeMusic, blastmusic, alertMusic, romanticMusic;
	public static Texture 	DialogTexture, nightThemeTexture,
							highwayThemeTexture, beachThemeTexture,
							cityThemeTexture,MainMenuTexture, helpTexture, selectBikeTexture, testingBg;
	public static TextureAtlas creditAtlas,carAtlas, barSheetAtlas, obstacleAtlas,MainMenuAtlas,dialogAtlas,commonBGAtlas,BorderAtlas, powerAtlas, bridgeAtlas, highwaySideAtlas, selectBikeAtlas;
	/**
	 * Overwritten by every getTextureAtlas call, so it only ever refers to the most recently
	 * fetched atlas; after getLoadAssets that is the obstacles atlas.
	 */
	public static TextureAtlas textureAtlasFileHandle;
	/**
	 * Every region here stays null until getLoadAssets assigns it, and findRegion yields null for
	 * a name the atlas lacks, so a misspelt name shows up only when the region is drawn.
	 */
	public static TextureRegion nightTheme, highwayTheme, beachTheme,cityTheme, helpBGRegion, commonDialogBg, stoneRegion, bridgeRegion, carRegion3, carRegion2, carRegion1, emptyBarReg, fillBarReg,stopperRegion,
			pauseBtn,nitroBoostIcon,fuelIcon, timeIcon, timeBar, fuelText, distanceIcon,distanceBar,MainMenuBG, winnerTextRegion,creditNameRegion,creditRegion,
			greenCarReg, blueCarReg, truckReg, redCarReg, orangeCarReg, jeepReg, lorryReg, cementMixReg, purpleCarReg, yellowCarReg,
			 cementMixGreenReg, bikeRegion4, bikeRegion5, greenBikeReg, blueBikeReg, finishingLine, nitroBoostRegion, nitroPowerBtn,
			 shareBtn,googlePlusBtn,facebookBtn,whatsAppBtn,moreGameBtn,bike, CarBase, carPropertyBox, carNameHurricane,loveItRegion,needImprovementRegion,laterRegion,feedbackTextRegion,
			 carNameTyphone, carNameTornado, bikeNameVifter, bikeNameFuerto,carTyphone, carTornado, bikeVifter,carBuy1Text,carBuy2Text, carhurricane, bikeFuerto,magnetRegion, coinRegion, helpMobile, unlockCar2Text, unlockCar3Text, unlockBike4Text, unlockBike5Text,
			 timerRegion, invincibleRegion,  gameOverText,repairRegion, carPropertysmallBar, helpBtn,creditsBtn,googlePlayServiceBtn,highscoreBtn,feedbackBtn,soundOn,soundOff,gameNameRegion,mainMenuPlayBtn,circle,settingBtn,transParentBar,notifyBarBtn,border,invincibleIcon, 
			 removeAddBtn, RetryBtn,ReumeBtn,NextLevelBtn,MenuBtn,exitBtn,nextBtn,magnetIcon,AcceleratorRegion,currentLevelText,totalCoinText,gamePausedText,achievement,leaderBoard,
				levelCompletedText,levelTextRegion,speedUpText,tiltText,availableText,enableSoundText,googlePlayServiceText,
				playBtn,Buybtn,leftBtn, rightBtn, levelBoxPressedRegion,lockRegion, tiltScreen,highwaySideRegions,highwayRoadRegions,googlePlaySignIn,payNowBtn,payNowText,
				selectCarTextReg, ORText, priceText1, priceText2;
	/**
	 * Static fields initialise in textual order, so these managers exist before the static block
	 * below runs; all load and get helpers in this class use only manager.
	 */
	public static AssetManager manager = new AssetManager(), managerAfterMainMenu = new AssetManager(), currentManager;
	public static PrefrencesLevel prefrencesLevel;
	public static BitmapFont scoreFontfnt, levelTextFont;
	public static Sound coinSound, clickSound,powerUpSound,blastSound,gameOverSound,breakSound,hitSound, speedUpSound;
	
	/**
	 * Frame durations passed to these animations are seconds per key frame.
	 */
	public static Animation<TextureRegion> carGateAnimationYellow, carGateAnimationRed, fuelIconAnimation, bikeRunningAnimation, levelBoxAnimation,googleServiceAnimation;
	public static Animation<TextureRegion> startAnimation,carInvinciblePowerAnimation, carBoostPowerAnimation, carBaseAnimation, bikeAnimation5, bikeAnimation4, carAnimation1, carAnimation2, carAnimation3, carBlastAnimation, nitroBoosterAnimation, stopAnimation;
	static{
		// Created once at class initialisation so playSound can read it before any loading method
		// has run.
		prefrencesLevel = new PrefrencesLevel();
	}
	
	/**
	 * Must run after libGDX has initialised Gdx.audio and Gdx.files, and before getLoadAssets;
	 * queued files load only as the manager is updated or finished elsewhere.
	 */
	public static void loadAssets(){
		// Music is streamed and created immediately rather than queued, so it can play before the
		// manager finishes. The background track loops at half volume, while the brake and blast
		// tracks loop at full volume.
		music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/bg.ogg"));
		music.setLooping(true);
		music.setVolume(0.5f);
		
		brakeMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/break.ogg"));
		brakeMusic.setLooping(true);
		brakeMusic.setVolume(1f);
		
		blastmusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/blast.ogg"));
		blastmusic.setLooping(true);
		blastmusic.setVolume(1f);
		
		// Queued only: the fonts cannot be fetched until the manager reports them loaded, and each
		// path here must match the one getLoadAssets later asks for.
		loadFont("data/time.fnt");
		loadFont("data/leve.fnt");
		
		loadTexture("data/background2.jpg");
		loadTextureAtlas("data/border.txt");
		
		loadTexture("data/citytheme.jpg");
		loadTexture("data/highwaytheme.jpg");
		loadTexture("data/beachtheme.jpg");
		
		loadTexture("data/transparent.png");
		loadTexture("data/help-screen.jpg");
		loadTextureAtlas("data/credits.txt");
		
		loadTextureAtlas("data/car.txt");
		loadTextureAtlas("data/bars.txt");
		loadTextureAtlas("data/obstacles.txt");
		loadTextureAtlas("data/select.txt");
		loadTextureAtlas("data/powerup.txt");
		loadTextureAtlas("data/dialogue.txt");
		loadTextureAtlas("data/stand.txt");
		loadTextureAtlas("data/menu.txt");
		
		loadTexture("data/mainmenu.jpg");
		// Sounds are created directly and are ready at once; callers should play them through
		// playSound so the preference check applies.
		coinSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.ogg"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.ogg"));
		powerUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/power_up.ogg"));
		blastSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/blast.ogg"));
		gameOverSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/level_up.ogg"));
		breakSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/break.ogg"));
		hitSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/hit.ogg"));
		speedUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/car.ogg"));
	}
	/**
	 * Queues by path; a later get with the same path and type returns the loaded texture.
	 */
	private static void loadTexture(String resource_name) {
		manager.load(resource_name, Texture.class);
	}
	/**
	 * AssetManager.get throws if the asset has not finished loading, so this only works after the
	 * queue completes.
	 */
	public static Texture getTexture(String resource_name) {
		return manager.get(resource_name, Texture.class);
	}
	/**
	 * Public, so other code can queue further atlases on the same manager; each one also needs a
	 * matching get after loading.
	 */
	public static void loadTextureAtlas(String resource_name) {
		manager.load(resource_name, TextureAtlas.class);
	}
	/**
	 * Returns the loaded atlas and also records it in textureAtlasFileHandle as a side effect.
	 */
	public static TextureAtlas getTextureAtlas(String resource_name) {
		textureAtlasFileHandle = manager.get(resource_name, TextureAtlas.class);
		return textureAtlasFileHandle;
		
	}
	public static void loadFont(String str) {
		manager.load(str, BitmapFont.class);
	}
	public static BitmapFont getFont(String str) {
		return manager.get(str, BitmapFont.class);
	}
	
	/**
	 * Precondition: every path queued in loadAssets has finished loading; otherwise the first get
	 * call throws. Atlases are fetched before any of their regions are looked up.
	 */
	public static  void getLoadAssets(){
		
		scoreFontfnt = getFont("data/time.fnt");
		
		levelTextFont = getFont("data/leve.fnt");
		
		nightThemeTexture = getTexture("data/background2.jpg");
		// Linear filtering smooths the backgrounds when they are scaled to a screen size other
		// than their own.
		nightThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		highwayThemeTexture = getTexture("data/highwaytheme.jpg");
		highwayThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		beachThemeTexture = getTexture("data/beachtheme.jpg");
		beachThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		cityThemeTexture = getTexture("data/citytheme.jpg");
		cityThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	
		MainMenuAtlas= getTextureAtlas("data/menu.txt");
		
		MainMenuTexture = getTexture("data/mainmenu.jpg");
		MainMenuTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		BorderAtlas= getTextureAtlas("data/border.txt");
		
		DialogTexture = getTexture("data/transparent.png");
		DialogTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		dialogAtlas= getTextureAtlas("data/dialogue.txt");
		
		// Takes a 680x1024 rectangle from the texture's top-left corner to use as the full-screen
		// dialog backdrop.
		commonDialogBg = new TextureRegion(DialogTexture, 0, 0, 680, 1024);
		
		creditAtlas= getTextureAtlas("data/credits.txt");
		// Index -1 asks the atlas for the region with this name that has no index suffix.
		creditNameRegion = creditAtlas.findRegion("name",-1);
		creditRegion = creditAtlas.findRegion("credits",-1);
		
		bridgeAtlas= getTextureAtlas("data/stand.txt");
		bridgeRegion = bridgeAtlas.findRegion("stand",-1);
		
		helpTexture = getTexture("data/help-screen.jpg");
		helpTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		helpBGRegion = new TextureRegion(helpTexture, 0, 0, 680, 1024);
		
		levelCompletedText = dialogAtlas.findRegion("level-completed",-1);
		currentLevelText =dialogAtlas.findRegion("currentlevel",-1);
		gameOverText  = dialogAtlas.findRegion("gameover",-1);
		gamePausedText  = dialogAtlas.findRegion("paused",-1);
		totalCoinText  = dialogAtlas.findRegion("totalcoin",-1);
		
		RetryBtn  = dialogAtlas.findRegion("retry",-1);
		ReumeBtn  = dialogAtlas.findRegion("resume",-1);
		NextLevelBtn  = dialogAtlas.findRegion("next",-1);
		MenuBtn  = dialogAtlas.findRegion("menu",-1);
		exitBtn  = dialogAtlas.findRegion("exit",-1);
		
		// Uses the same atlas name as NextLevelBtn, so both fields refer to one region object;
		// flipping or resizing it through either field affects both.
		nextBtn =  dialogAtlas.findRegion("next",-1);
		loveItRegion  = dialogAtlas.findRegion("loveit",-1);
		needImprovementRegion  = dialogAtlas.findRegion("improvement",-1);
		laterRegion =  dialogAtlas.findRegion("later",-1);
		feedbackTextRegion  =dialogAtlas.findRegion("feedback",-1);
		
		payNowBtn  = dialogAtlas.findRegion("paynow",-1);
		payNowText  = dialogAtlas.findRegion("pay_text",-1);
		carBuy1Text = dialogAtlas.findRegion("pay_text1",-1);
		carBuy2Text  = dialogAtlas.findRegion("pay_text2",-1);
		availableText  = dialogAtlas.findRegion("availablecoins",-1);
		helpMobile= dialogAtlas.findRegion("phone",-1);
		
		unlockCar2Text  = dialogAtlas.findRegion("unlock3",-1);
		unlockCar3Text  = dialogAtlas.findRegion("unlock6",-1);
		unlockBike4Text  = dialogAtlas.findRegion("unlock9",-1);
		unlockBike5Text  = dialogAtlas.findRegion("unlock12",-1);
		
		tiltScreen = dialogAtlas.findRegion("mobile",-1);
		tiltText  = dialogAtlas.findRegion("tilt-phone",-1);
		
		speedUpText  = dialogAtlas.findRegion("speed-up",-1);
		enableSoundText  = dialogAtlas.findRegion("enable",-1);
		
		googlePlayServiceText  = dialogAtlas.findRegion("googleservice",-1);
		googlePlaySignIn = dialogAtlas.findRegion("signin",-1);
		achievement  = dialogAtlas.findRegion("achievement",-1);
		leaderBoard  = dialogAtlas.findRegion("leaderboard",-1);
		
		commonBGAtlas = getTextureAtlas("data/select.txt");
		powerAtlas = getTextureAtlas("data/powerup.txt");
		
		magnetRegion = powerAtlas.findRegion("magnet",-1);
		coinRegion = powerAtlas.findRegion("coin",-1);
		timerRegion = powerAtlas.findRegion("timer",-1);
		invincibleRegion = powerAtlas.findRegion("invincible",-1);
		repairRegion = powerAtlas.findRegion("repair",-1);
		nitroBoostRegion  = powerAtlas.findRegion("nitro1",-1);
		
		selectCarTextReg = commonBGAtlas .findRegion("select-car",-1);
		Buybtn = commonBGAtlas.findRegion("buy",-1);
		playBtn  = commonBGAtlas.findRegion("play",-1);
		
		carPropertyBox = commonBGAtlas.findRegion("bar",-1);

		carNameHurricane= commonBGAtlas.findRegion("fortika",-1);
		carNameTyphone = commonBGAtlas.findRegion("vauhti",-1);
		carNameTornado= commonBGAtlas.findRegion("gigant",-1);
		
		bikeNameVifter =  commonBGAtlas.findRegion("vifter",-1);
		bikeNameFuerto=  commonBGAtlas.findRegion("fuerto",-1);
		leftBtn=  commonBGAtlas.findRegion("arrow",-1);
		
		CarBase=  commonBGAtlas.findRegion("stage",-1);
		carhurricane =  commonBGAtlas.findRegion("fortika_bike",-1);
		carTyphone =  commonBGAtlas.findRegion("vauhti_bike",-1);
		carTornado=  commonBGAtlas.findRegion("gigant_bike",-1);
		bikeFuerto =  commonBGAtlas.findRegion("fuerto_bike",-1);
		bikeVifter=  commonBGAtlas.findRegion("vifter_bike",-1);
		
		// Three frames at 0.1 s: "stage" shows for 0.2 s, then "stage1" for 0.1 s, which gives a
		// 0.3 s cycle.
		carBaseAnimation = new Animation(0.1f , commonBGAtlas .findRegion("stage",-1), commonBGAtlas .findRegion("stage",-1), commonBGAtlas .findRegion("stage1",-1));

		// Alternates "box" and "box1" six times at 0.05 s each, for 0.3 s in total.
		levelBoxAnimation = new Animation(0.05f,commonBGAtlas.findRegion("box",-1), commonBGAtlas.findRegion("box1",-1), commonBGAtlas.findRegion("box",-1), commonBGAtlas.findRegion("box1",-1), commonBGAtlas.findRegion("box",-1), commonBGAtlas.findRegion("box1",-1));
		lockRegion = commonBGAtlas.findRegion("lock",-1);
		levelBoxPressedRegion =  commonBGAtlas.findRegion("box",-1);
		
		levelTextRegion = commonBGAtlas.findRegion("level_text",-1);
		carPropertysmallBar = commonBGAtlas.findRegion("whitebar",-1);
		
		// The main menu background is cut the same way as the other 680x1024 full-screen regions.
		MainMenuBG =  new TextureRegion(MainMenuTexture, 0, 0, 680, 1024);
		shareBtn= MainMenuAtlas.findRegion("share",-1);
		facebookBtn= MainMenuAtlas.findRegion("fb",-1);
		googlePlusBtn= MainMenuAtlas.findRegion("gplus",-1);
		whatsAppBtn= MainMenuAtlas.findRegion("watsap",-1);
		moreGameBtn= MainMenuAtlas.findRegion("more_games",-1);
		bike= MainMenuAtlas.findRegion("bike",-1);
		helpBtn= MainMenuAtlas.findRegion("help",-1);
		creditsBtn= MainMenuAtlas.findRegion("credits",-1);
		googlePlayServiceBtn= MainMenuAtlas.findRegion("google-service",-1);
		highscoreBtn= MainMenuAtlas.findRegion("highscore",-1);
		feedbackBtn= MainMenuAtlas.findRegion("feedback",-1);
		soundOn= MainMenuAtlas.findRegion("sound",-1);
		
		soundOff= MainMenuAtlas.findRegion("mute",-1);
		
		removeAddBtn= MainMenuAtlas.findRegion("remove-ads",-1);
		gameNameRegion= MainMenuAtlas.findRegion("name",-1);
		mainMenuPlayBtn= MainMenuAtlas.findRegion("play",-1);
		circle = MainMenuAtlas.findRegion("circle",-1);
		
		// settingBtn and notifyBarBtn both look up "arrow" and so share one region, as leftBtn's
		// "arrow" lookup on the select atlas does within that atlas.
		settingBtn = MainMenuAtlas.findRegion("arrow",-1);
		notifyBarBtn= MainMenuAtlas.findRegion("arrow",-1);
		transParentBar = MainMenuAtlas.findRegion("siderbar",-1);
		border = BorderAtlas.findRegion("border",-1);
		
		// These three atlases must be fetched here, before the obstacle, bar and vehicle region
		// lookups below, because those lookups dereference them.
		carAtlas = getTextureAtlas("data/car.txt");
		barSheetAtlas = getTextureAtlas("data/bars.txt");
		obstacleAtlas  = getTextureAtlas("data/obstacles.txt");
		
		// Each theme region covers x 0 to 680 and y 0 to 1024 of its own texture, matching the
		// size used for the menu, help and dialog backgrounds.
		nightTheme = new TextureRegion(nightThemeTexture, 0, 0, 680, 1024);
		highwayTheme = new TextureRegion(highwayThemeTexture, 0, 0, 680, 1024);
		beachTheme = new TextureRegion(beachThemeTexture, 0, 0, 680, 1024);
		cityTheme = new TextureRegion(cityThemeTexture, 0, 0, 680, 1024);
		
		stoneRegion = obstacleAtlas.findRegion("stone2",-1);
		stopperRegion = obstacleAtlas.findRegion("stopper",-1);
		emptyBarReg = barSheetAtlas.findRegion("upper_bar",-1);
		
		fillBarReg = barSheetAtlas.findRegion("fill_bar",-1);
		pauseBtn = barSheetAtlas.findRegion("pause",-1);
		nitroBoostIcon = barSheetAtlas.findRegion("nitrobust_icon",-1);
		
		fuelIcon = barSheetAtlas.findRegion("fuel_icon",-1);
		distanceIcon= barSheetAtlas.findRegion("distance_icon",-1);
		timeIcon = barSheetAtlas.findRegion("time_icon",-1);
		// distanceBar and timeBar both come from "time_bar", and fuelText repeats fuelIcon's
		// "fuel_icon", so each pair shares one region object.
		distanceBar = barSheetAtlas.findRegion("time_bar",-1);
		timeBar = barSheetAtlas.findRegion("time_bar",-1);
		AcceleratorRegion = barSheetAtlas.findRegion("brake",-1);
		fuelText =  barSheetAtlas.findRegion("fuel_icon",-1);
		magnetIcon =barSheetAtlas.findRegion("magnet icon",-1);
		invincibleIcon =barSheetAtlas.findRegion("invincible icon",-1);
		finishingLine =barSheetAtlas.findRegion("finish-line",-1);
		winnerTextRegion = barSheetAtlas.findRegion("winner",-1);
		nitroPowerBtn = barSheetAtlas.findRegion("nitropower",-1);
		
		// carRegion1 and greenBikeReg below look up the same "green_bike" region, and bikeRegion4
		// and blueBikeReg share "blue_bike".
		carRegion3 = carAtlas.findRegion("white_bike",-1);
		carRegion2 = carAtlas.findRegion("grey_bike",-1);
		carRegion1 = carAtlas.findRegion("green_bike",-1);
		
		bikeRegion4 = carAtlas.findRegion("blue_bike",-1);
		bikeRegion5= carAtlas.findRegion("red_bike",-1);
		
		// Two frames at 0.3 s each give a 0.6 s cycle for each gate animation.
		carGateAnimationYellow = new Animation(0.3f,carAtlas.findRegion("yellowcar4",-1), carAtlas.findRegion("yellowcar5",-1));
		carGateAnimationRed = new Animation(0.3f,carAtlas.findRegion("redcar3",-1), carAtlas.findRegion("redcar4",-1));
		// Frames come from the power-up atlas, not the bar atlas that holds fuelIcon.
		fuelIconAnimation = new Animation(0.3f,powerAtlas.findRegion("fuel1",-1), powerAtlas.findRegion("fuel",-1));
		
		// Swaps between two menu frames every 0.7 s, so one full cycle takes 1.4 s.
		googleServiceAnimation = new Animation(0.7f,MainMenuAtlas.findRegion("google-service",-1), MainMenuAtlas.findRegion("google-service1",-1));
		
		greenCarReg = carAtlas.findRegion("green_car",-1);
		blueCarReg = carAtlas.findRegion("blue_car",-1);
		greenBikeReg = carAtlas.findRegion("green_bike",-1);
		blueBikeReg = carAtlas.findRegion("blue_bike",-1);
		
		truckReg = carAtlas.findRegion("truck",-1);
		redCarReg = carAtlas.findRegion("redcar",-1);
		orangeCarReg = carAtlas.findRegion("orange car",-1);
		
		jeepReg= carAtlas.findRegion("jeep",-1);
		lorryReg = carAtlas.findRegion("lory",-1);
		cementMixReg = carAtlas.findRegion("cement",-1);
		purpleCarReg = carAtlas.findRegion("purple",-1);
		yellowCarReg= carAtlas.findRegion("yellow",-1);
		cementMixGreenReg= carAtlas.findRegion("cement1",-1);
		
		nitroBoosterAnimation = new Animation(0.2f,carAtlas.findRegion("nitro1",-1), carAtlas.findRegion("nitro2",-1));
		bikeRunningAnimation = new Animation(0.1f, carAtlas.findRegion("smoke1",-1), carAtlas.findRegion("smoke2",-1), carAtlas.findRegion("smoke3",-1));
		// The blast frames are listed from "blast5" down to "blast1", so they play in descending
		// order: five frames at 0.1 s make a 0.5 s explosion.
		carBlastAnimation = new Animation(0.1f, obstacleAtlas.findRegion("blast5",-1), obstacleAtlas.findRegion("blast4",-1), obstacleAtlas.findRegion("blast3",-1), obstacleAtlas.findRegion("blast2",-1), obstacleAtlas.findRegion("blast1",-1));
		carInvinciblePowerAnimation = new Animation(0.2f, powerAtlas.findRegion("invincible1",-1), powerAtlas.findRegion("invincible2",-1), powerAtlas.findRegion("invincible3",-1));
		carBoostPowerAnimation = new Animation(0.2f, powerAtlas.findRegion("nitro1",-1), powerAtlas.findRegion("nitro",-1));
		// Shares the "stone2" frame with stoneRegion and alternates it with "stone3" every 0.1 s.
		stopAnimation = new Animation(0.1f, obstacleAtlas.findRegion("stone3",-1), obstacleAtlas.findRegion("stone2",-1));
		// One second per frame: in normal play mode, getKeyFrame(0.5f) gives "three", 1.5f gives
		// "two" and 2.5f gives "one", so the countdown lasts 3 s.
		startAnimation = new Animation(1,barSheetAtlas.findRegion("three",-1), barSheetAtlas.findRegion("two",-1),barSheetAtlas.findRegion("one",-1));
	}
	
	/**
	 * Plays at full volume only when prefrencesLevel.getMusic() returns true; otherwise the call
	 * does nothing. A null sound fails only in the true case.
	 */
	public static void playSound(Sound sound) {
		if (prefrencesLevel.getMusic()) {
		sound.play(1.0f);
		}
	}
}
