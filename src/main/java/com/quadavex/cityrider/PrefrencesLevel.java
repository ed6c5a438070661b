/*
 * Wraps one libGDX Preferences store, opened when an instance is built, with typed getters and
 * setters for progress, settings and unlocks. Each setter writes and flushes at once, so the value
 * is saved before the call returns, and each getter supplies a default when the key is absent.
 */
package com.quadavex.cityrider;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel {
	/**
	 * Gdx.app must be set before an instance is created, since the store is opened in this
	 * initializer.
	 */
	public Preferences pref = Gdx.app.getPreferences("CityRider11");
	/**
	 * These hold preference keys, not values: each set...Bool call replaces its key, and the
	 * matching getter reads under the last key set on this instance, so a new instance reads the
	 * default keys again.
	 */
	String typhoon = "typhoon", tornado = "tornado", fuerto = "fuerto", vifter = "vifter";
	
	public void setLevelInApp(boolean setLevel11InApp) {
		pref.putBoolean("Level11InApp", setLevel11InApp);
		pref.flush();
	}

	public boolean getLevelInApp() {
		return (this.pref.getBoolean("Level11InApp", true));
	}

	public void setTotalCoins(int TotalCoin) {
		pref.putInteger("TotalCoin", TotalCoin);
		pref.flush();
	}

	public int getTotalCoin() {
		return pref.getInteger("TotalCoin", 0);
	}

	public void setStage(int Stage) {
		pref.putInteger("Stage", Stage);
		pref.flush();
	}

	public int getStage() {
		// Stage and CurrentStage default to 1 rather than 0 when nothing is saved.
		return pref.getInteger("Stage", 1);

	}

	public void setCurrentStage(int CurrentStage) {
		pref.putInteger("CurrentStage", CurrentStage);
		pref.flush();
	}

	public int getCurrentStage() {
		return pref.getInteger("CurrentStage", 1);

	}

	public void setMusic(boolean Music) {
		pref.putBoolean( "Music", Music);
		pref.flush();

	}

	public boolean getMusic() {
		return (this.pref.getBoolean("Music", true));
	}

	public boolean getaddEnable() {
		return (this.pref.getBoolean("RemoveAdds", false));
	}

	public void setadEnable(boolean removeAddBool) {
		this.pref.putBoolean("RemoveAdds", removeAddBool);
		pref.flush();
	}

	public boolean getIsTab() {
		return (this.pref.getBoolean("TabBool", false));
	}

	public void setIsTab(boolean isTab) {
		this.pref.putBoolean("TabBool", isTab);
		pref.flush();
	}
	
	public boolean getGooglePlus() {
		return (this.pref.getBoolean("GooglePlus", true));
	}

	public void setGooglePlusEnable(boolean googleplusBool) {
		this.pref.putBoolean("GooglePlus", googleplusBool);
		pref.flush();
	}
	
	public boolean getSaveState() {
		return (this.pref.getBoolean("SaveMe", true));
	}

	public void setSaveState(boolean save ) {
		this.pref.putBoolean("SaveMe", save);
		pref.flush();
	}
	
	public void setTornadoBool(String tornado, boolean b) {
		this.tornado = tornado;
		pref.putBoolean(tornado, b);
		pref.flush();

	}

	public void setTyphoonBool(String typhoon, boolean b) {
		this.typhoon = typhoon;
		
		this.pref.putBoolean(typhoon, b);
		this.pref.flush();
	}
	
	public boolean getFuertoBool() {
		return (this.pref.getBoolean(fuerto, false));
	}

	public void setFuertoBool(String fuerto, boolean b) {
		this.fuerto = fuerto;
		
		this.pref.putBoolean(fuerto, b);
		this.pref.flush();

	}
	
	public boolean getVifterBool() {
		return (this.pref.getBoolean(vifter, false));
	}

	public void setVifterBool(String vifter, boolean b) {
		this.vifter = vifter;
		
		this.pref.putBoolean(vifter, b);
		this.pref.flush();

	}

	public boolean getTyphoonBool() {
		return (this.pref.getBoolean(typhoon, false));
	}

	public boolean getTornadoBool() {
		return (this.pref.getBoolean(tornado, false));
	}
	
	
	/**
	 * The caller's string is the key as it stands, so a read needs the same string; an unsaved
	 * level's time reads 60000 and its distance 500.
	 */
	public void setTimeClearLevel(String level,int time){
		pref.putInteger(level, time);
		pref.flush();
	}
	
	public int getTimeClearLevel(String level){
		return pref.getInteger(level, 60000);
	}
	
	public float getLevelDistance(String levelDistance){
		return pref.getFloat(levelDistance, 500f);
	}
	
	public void setLevelDistance(String levelDistance , float distance){
		pref.putFloat(levelDistance, distance);
		pref.flush();
	}
	
	public void setGameCounter(int counter) {
		pref.putInteger("gameCounter", counter);
		pref.flush();
	}
	
	public int getGameCounter() {
		return pref.getInteger("gameCounter", 0);
	}


	/**
	 * counter and gethelpbool are static, so all instances share one copy, and none of these
	 * fields is written to the preference store.
	 */
	int firstScore, secondScore, thirdScore;
	static boolean gethelpbool;
	static int counter = 0;

}
