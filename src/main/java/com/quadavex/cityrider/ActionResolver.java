/*
 * Declares the calls that shared game code uses to ask the platform for services: toasts, banner
 * and exit ads, feedback mail, sharing, rating, and score and achievement hooks.
 */
package com.quadavex.cityrider;

public interface ActionResolver {
	void showToastMessage(final String message);

	void flurry(final String message);

	void showAdmobInterestialOnExit(boolean b);

	/**
	 * Passing true asks for the banner to be shown and false asks for it to be hidden.
	 */
	void showBannerAds(final boolean bool);

	void adjustBannerPos(boolean b);

	void openUri();

	void openUriRate();

	void loginGooglePlay();

	void logoutGooglePlay();

	void showLeaderBoardGooglePlay();

	void showScoreGooglePlay();

	void showAchievmentGooglePlay();

	void submitAchievmentGooglePlay(int score);

	void submitScoreGooglePlay(int score);

	void share(String Score);

	void sendFeedBack();

	void openWhatsAppSharing();

	void googlePlusRating(boolean b);

	void RemoveAd();

	void facebook(int i);

}
