/*
 * Drives the main menu and the screens off it by tapping at UI coordinates and checking which
 * screen is current afterwards. Other tests check the Android services the game calls through its
 * action resolver: banner visibility, toasts, the interstitial listener, the network check, and
 * clearing a saved token on destroy. Every test starts from GameHost's fresh launch and mostly
 * waits for the main menu first.
 */
package com.quadavex.cityrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import java.util.List;
import java.util.function.Supplier;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends GameHost {
	@Test
	public void mainMenuSlidesTheBikeInAndPlayOpensCarSelection() {
		CarMainMenu menu = openMainMenu();
		// Forty frames are enough for the slide to end at its resting x.
		for (int i = 0; i < 40; i++)
			frame();
		assertEquals(55f, menu.bikeX, 0f);
		tap(300, 550);
		assertTrue(screen() instanceof CarSelectionScreen);
	}

	@Test
	public void settingsBarTogglesAndSavesSoundAndOpensHelp() {
		openMainMenu();
		// The bottom-left button opens the settings bar, whose sound toggle sits at (120, 260) and
		// help at (240, 140).
		tap(50, 50);
		assertTrue(CarAssets.music.isPlaying());
		tap(120, 260);
		// Each toggle both stops or restarts the music and writes the choice to preferences.
		assertFalse(prefs().getMusic());
		assertFalse(CarAssets.music.isPlaying());
		tap(120, 260);
		assertTrue(prefs().getMusic());
		assertTrue(CarAssets.music.isPlaying());
		tap(240, 140);
		assertTrue(screen() instanceof CarHelpScreen);
	}

	@Test
	public void otherBarOpensCreditsAndFeedback() {
		openMainMenu();
		// The bottom-right button opens the other bar: credits at (560, 260), feedback at (440,
		// 140).
		tap(630, 50);
		tap(560, 260);
		assertTrue(screen() instanceof CreditScreen);
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
		CarMainMenu.time = 0;
		tap(630, 50);
		tap(440, 140);
		assertTrue(screen() instanceof FeedBackScreen);
	}

	@Test
	public void backOnAScreenStaysInTheGameAndReturnsToTheMenu() {
		openMainMenu();
		tap(50, 50);
		tap(240, 140);
		CarMainMenu.time = 0;
		// Sent to the activity instead of the game view, so the activity's own key handling runs
		// as well; it must neither finish the app nor leave the game.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
		assertFalse(activity.isFinishing());
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void soundPromptAfterBackgroundTurnsMusicOnAndSavesIt() {
		openMainMenu();
		// Going to the background and back clears the music flag and leaves the music stopped
		// until the prompt is answered; the left answer at (190, 362) turns it on.
		controller.pause().resume();
		frame();
		assertFalse(CarMainMenu.musicStateMain);
		assertFalse(CarAssets.music.isPlaying());
		tap(190, 362);
		assertTrue(CarMainMenu.musicStateMain);
		assertTrue(prefs().getMusic());
		assertTrue(CarAssets.music.isPlaying());
	}

	@Test
	public void soundPromptOffSavesItOffAndBackLeavesIt() {
		openMainMenu();
		tap(300, 550);
		controller.pause().resume();
		frame();
		assertFalse(CarSelectionScreen.musicStateMain);
		// The right answer at (490, 362) saves music off; the flag still returns to true, so it
		// records that the prompt was answered, not the music choice.
		tap(490, 362);
		assertTrue(CarSelectionScreen.musicStateMain);
		assertFalse(prefs().getMusic());
		assertTrue(screen() instanceof CarSelectionScreen);

		controller.pause().resume();
		frame();
		// BACK while the prompt is up answers it without turning the music on.
		pressBack();
		assertTrue(CarSelectionScreen.musicStateMain);
		assertFalse(CarAssets.music.isPlaying());
	}

	@Test
	public void helpTouchOpensCarSelectionAndBackReturnsToMenu() {
		openMainMenu();
		tap(50, 50);
		tap(240, 140);
		// A touch at the help screen's centre moves on to car selection.
		tap(340, 512);
		assertTrue(screen() instanceof CarSelectionScreen);

		// Help is opened again directly, so BACK on it is checked apart from the touch path.
		game().setScreen(new CarHelpScreen(game()));
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void creditsScrollUpAndAFingerFreezesThem() {
		openMainMenu();
		tap(630, 50);
		tap(560, 260);
		CreditScreen credits = (CreditScreen) screen();
		// Credits move up one unit per frame while no finger is down.
		float y = credits.CreditY;
		frame();
		assertEquals(y + 1, credits.CreditY, 0f);
		// The finger stays down with no ACTION_UP, so both following frames must leave the
		// position where it was.
		touch(android.view.MotionEvent.ACTION_DOWN, 340, 512);
		frame();
		frame();
		assertEquals(y + 1, credits.CreditY, 0f);
	}

	@Test
	public void feedbackImprovementSendsMailAndLaterReturnsToMenu() {
		openMainMenu();
		tap(630, 50);
		tap(440, 140);
		// The improvement answer at (341, 690) starts a chooser whose inner SEND intent carries
		// address, subject and body.
		tap(341, 690);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(ApplicationConstant.FeedBackSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Insert your feedback", mail.getStringExtra(Intent.EXTRA_TEXT));
		// The later answer at (341, 470) goes back to the menu.
		tap(341, 470);
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void bannerFollowsTheGame() {
		openMainMenu();
		ViewGroup ads = activity.findViewById(com.allemex.bikeriderfree.R.id.add_relative);
		View banner = ads.getChildAt(0);
		// Banner requests take effect only when the frame idles the main looper, hence a frame
		// before each visibility check.
		Resolver.myActionResolver.showBannerAds(false);
		frame();
		assertEquals(View.GONE, banner.getVisibility());
		Resolver.myActionResolver.showBannerAds(true);
		frame();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Message 1 on the banner handler must leave the same view as the layout's first child.
		activity.handlerBannerAddRight.sendEmptyMessage(1);
		frame();
		assertEquals(banner, ads.getChildAt(0));
	}

	@Test
	public void aScreenReleasesItsBatchOnceLeft() {
		openMainMenu();
		frame();
		// Counted after the menu has drawn, so its own batch is included in the baseline.
		int shaders = ShaderProgram.getNumManagedShaderPrograms();
		List<Supplier<Screen>> screens = List.of(() -> new CarHelpScreen(game()), () -> new CreditScreen(game()),
				() -> new FeedBackScreen(game()), () -> new CarSelectionScreen(game()),
				() -> new LevelSelectionScreen(game(), 1), () -> new CarPlayingScreen(game(), 1));
		// Each screen is shown for a frame, then a new menu replaces it; two frames later the
		// count must be back at the baseline, so the screen left behind has released its batch.
		for (Supplier<Screen> next : screens) {
			game().setScreen(next.get());
			frame();
			game().setScreen(new CarMainMenu(game(), false));
			frame();
			frame();
			assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
		}
	}

	@Test
	public void toastShowsTheGivenText() {
		Resolver.myActionResolver.showToastMessage("You need 300 coins");
		// The toast only appears once the frame idles the looper.
		frame();
		assertEquals("You need 300 coins", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitInterstitialSwapsTheListener() throws Exception {
		Object before = interstitialListener();
		// Showing the exit interstitial puts a new listener object on the ad.
		Resolver.myActionResolver.showAdmobInterestialOnExit(false);
		frame();
		assertNotSame(before, interstitialListener());
	}

	@Test
	public void networkCheckFollowsTheActiveNetwork() {
		// Robolectric's default connectivity has an active network; clearing it makes the check
		// fail.
		assertTrue(activity.checkInternetConnection());
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(activity.checkInternetConnection());
	}

	@Test
	public void destroyClearsTheSavedAccessToken() {
		SharedPreferences saved = activity.getPreferences(Context.MODE_PRIVATE);
		// commit writes synchronously, so both values are saved before the activity is torn down.
		saved.edit().putString("access_token", "token").putLong("access_expires", 99).commit();
		controller.pause().stop().destroy();
		// The token is gone, while the expiry reads 0 rather than the default -1, so it is
		// rewritten as 0, not removed.
		assertEquals(null, saved.getString("access_token", null));
		assertEquals(0, saved.getLong("access_expires", -1));
	}
}
