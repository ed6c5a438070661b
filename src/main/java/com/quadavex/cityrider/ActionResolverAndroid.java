/*
 * Implements the platform calls by posting empty messages to Handler objects supplied by the
 * activity, or by starting an Intent directly. Only banner visibility, toasts, the exit
 * interstitial and the feedback mail do anything here; every other method has an empty body. The
 * toast text is written to a public static field before its message is posted, so whatever handles
 * that message can read the new text from the field. Because the activity reference is static, the
 * most recently constructed instance decides which activity launches the feedback chooser.
 */
package com.quadavex.cityrider;

import android.content.Intent;
import android.os.Handler;

public class ActionResolverAndroid implements ActionResolver {

	/**
	 * Static, so it is shared by every instance and is replaced each time the constructor runs.
	 */
	static CarRaceMainActivity context;

	public static boolean enableGooglePlus = true;
	public static int totalScore;
	public static String adComingPos;
	public static int buyStatus;
	public static int achievementScore;
	public static String ScoreFb;
	public static int fbLevelNo;
	public static int levelNo;

	public static String toastMsg;
	public static boolean mainMenuExitBool;
	/**
	 * Message codes for the handlers; the toast handler also receives them.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	Handler toastHandler;

	Handler removeAddHandler;
	Handler handler;
	Handler globalScoreHandler;
	Handler interstitialOnExitHandler;
	Handler handlerBannerAddRight;
	Handler googlePlusHandler;
	Handler bannerHandler;
	/**
	 * Selects the toast message code; nothing here changes it, so toasts are always posted with
	 * code 1.
	 */
	Boolean Show = true;

	/**
	 * Stores each handler so later calls can post to it; all of them must be non-null before the
	 * matching methods are used.
	 */
	public ActionResolverAndroid(CarRaceMainActivity cont, Handler mhandler,
			Handler mbannerHandler, Handler mhandlerRight,
			Handler mGlobalScoreHandler,
			Handler mInterstitialHandlerOnExit,
			Handler mHandlerToast, Handler removeAddHandler,
			Handler googlePlusRatingHandler) {
		context = cont;
		handler = mhandler;
		bannerHandler = mbannerHandler;
		handlerBannerAddRight = mhandlerRight;
		globalScoreHandler = mGlobalScoreHandler;
		toastHandler = mHandlerToast;
		this.removeAddHandler = removeAddHandler;
		googlePlusHandler = googlePlusRatingHandler;
		interstitialOnExitHandler = mInterstitialHandlerOnExit;


	}

	@Override
	public void loginGooglePlay() {

	}

	@Override
	public void logoutGooglePlay() {
	}

	
	@Override
	public void submitAchievmentGooglePlay(int score) {
	
	}

	@Override
	public void openUriRate() {

	}

	@Override
	public void openUri() {
		
	}

	@Override
	public void share(String Score) {
	
	}

	@Override
	public void openWhatsAppSharing() {
		
	}

	@Override
	public void showLeaderBoardGooglePlay() {

	}

	@Override
	public void showAchievmentGooglePlay() {

	}

	@Override
	public void showScoreGooglePlay() {

	}

	@Override
	public void showBannerAds(boolean bool) {
		// Only the message code carries the request, so the receiving handler decides what 1 and 0
		// mean.
		bannerHandler.sendEmptyMessage(bool ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void submitScoreGooglePlay(int score) {

	}

	@Override
	public void sendFeedBack() {
		// Builds a plain-text ACTION_SEND with a fixed recipient, the shared feedback subject and
		// placeholder body text.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(
				Intent.EXTRA_EMAIL,
				new String[] {"feedback@mail.example" });
		emailIntent.putExtra(
				Intent.EXTRA_SUBJECT,
				ApplicationConstant.FeedBackSubject);
		emailIntent.putExtra(Intent.EXTRA_TEXT,
				"Insert your feedback");
		// Wrapping the Intent in a chooser lets the user pick any app that handles the send
		// action.
		context.startActivity(Intent.createChooser(emailIntent,
				"Send mail..."));
	}

	@Override
	public void showToastMessage(String message) {

		// Set before posting, so the handler never sees an older message.
		toastMsg = message;
		toastHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void flurry(String message) {


	}

	@Override
	public void showAdmobInterestialOnExit(boolean b) {
		
		// The flag is ignored; every call posts the same show code.
		interstitialOnExitHandler.sendEmptyMessage(SHOW_ADS);		
		
	}

	@Override
	public void adjustBannerPos(boolean b) {
	}

	@Override
	public void googlePlusRating(boolean b) {
	}

	@Override
	public void RemoveAd() {
	}

	@Override
	public void facebook(int levelNo) {

	}

}
