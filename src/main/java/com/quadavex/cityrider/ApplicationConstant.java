/*
 * Holds app-wide strings: service keys, store and share links, share and feedback text, and error
 * messages. It also keeps a static Activity reference that other code sets and reads through the
 * accessor pair.
 */
package com.quadavex.cityrider;

import android.app.Activity;

public class ApplicationConstant {
	
	/* Fill your own details here  */
	
	public static final String BugSenseId = "YOUR_BUGSENSE_ID";
	public static final String FlurryId	= "YOUR_FLURRY_ID";
	public static final String AdMobId = "YOUR_ADMOB_ID";	
	public static final String inAppKey = "remove_ads"; 
	public static final String FB_ID = "YOUR_FACEBOOK_APP_ID";
	
	/**
	 * Read once when the class initializes to build the two store links below.
	 */
	public static String packageName = "com.example.bikeriderfree";	
	public static String gameImageName = "Bike.png";
	public static String MoreGameLink = "http://games.example/webmoreapp/games/latestGames.php?packagename=com.common.game"; 
	/**
	 * Concatenated at class load, so changing packageName afterwards leaves this link and
	 * RateThisAppLink unchanged.
	 */
	public static String GooglePlayLink = "https://play.google.com/store/apps/details?id="+packageName;
	public static String RateThisAppLink="https://play.google.com/store/apps/details?id="+packageName;
	public static String FeedBackSubject = "Feedback for City Rider Game";
	public static String ShareBody = "lets check out friends !! Challenge me and clear more level to beat me.";
	public static String ShareSubject = "Wow !! This Sporty Bike is great fun";
	/**
	 * Built the same way from gameImageName, so a later change to that name is not reflected here.
	 */
	public static String FBImage="http://forum.example/ourforum/images/"+gameImageName;
	public static String ERROR_STRING = "Some error has occured";
	public static String NetworkError = "Network Not Available";
	
	
	/**
	 * Stays null until setActivity is called; getActivity returns whatever was stored last.
	 */
	public static Activity activity;
	public static Activity getActivity() {
		return activity;
	}
	
	public static void setActivity(Activity activity) {
		ApplicationConstant.activity = activity;
	}
	

}
