/*
 * Launches the real game activity under Robolectric for every test, then drives libGDX's
 * AndroidGraphics by hand. launch takes the activity through its lifecycle and creates and sizes
 * the surface; frame then renders one frame and drains the main looper, which is where work posted
 * to the UI thread runs. Subclasses send input with tap, touch, press and pressBack and advance
 * time with frameAfter or frameUntil. All helpers need launch to have run, since they use graphics
 * and Gdx's statics, and static game flags are reset first because test classes share one JVM.
 */
package com.quadavex.cityrider;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * Test-only host: Robolectric plays the phone and this class plays the GL thread, which never runs
 * the renderer under Robolectric. It starts CarRaceMainActivity as the launcher would, hands the
 * game a 680x1024 surface (one screen pixel per UI unit, y flipped) and draws frames; touches and
 * keys go through the game view's real event handling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLES20Host.class)
public abstract class GameHost {
	/**
	 * Its only real answer is the version string from glGetString; every other call yields null,
	 * so only methods returning an object or void may be called on it, since a null for a
	 * primitive return type throws.
	 */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

	ActivityController<CarRaceMainActivity> controller;
	CarRaceMainActivity activity;
	AndroidGraphics graphics;

	@Before
	public void launch() {
		// Every media source reports a 1000 ms duration and no preparation delay, so players the
		// game opens prepare at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A fresh process starts with these flags set; earlier tests in this JVM may have cleared them.
		CarMainMenu.musicStateMain = CarHelpScreen.musicStateMain = CreditScreen.musicStateMain = true;
		FeedBackScreen.musicStateMain = CarSelectionScreen.musicStateMain = LevelSelectionScreen.musicStateMain = true;
		CarMainMenu.adViewBool = false;
		// Only create runs here, so the accelerometer can be added to the sensor manager before
		// the rest of the lifecycle.
		controller = Robolectric.buildActivity(CarRaceMainActivity.class).create();
		activity = controller.get();
		// The phone has an accelerometer, which libGDX listens to from onResume on.
		shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// postCreate(null) passes no saved state, as on a cold launch.
		controller.start().postCreate(null).resume().visible();
		// Gdx.graphics is set while the activity's create initialises libGDX, so it is available
		// from here on.
		graphics = (AndroidGraphics) Gdx.graphics;
		// The two renderer callbacks the GL thread would make, in the order it makes them:
		// created, then sized.
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, 680, 1024);
	}

	/**
	 * Last screen frame reported, kept only to print each screen change once.
	 */
	private Screen shown;

	void frame() {
		// onDrawFrame runs the game's render; idling the main looper afterwards delivers what the
		// game posted to the UI thread during that frame, such as toasts and banner changes.
		graphics.onDrawFrame(GL);
		shadowOf(Looper.getMainLooper()).idle();
		if (screen() != shown) {
			shown = screen();
			System.out.println("screen: " + (shown == null ? null : shown.getClass().getSimpleName()));
		}
	}

	/** Draws a frame that is the given number of seconds after the last one. */
	void frameAfter(float seconds) {
		try {
			Field last = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			last.setAccessible(true);
			// Backdates the last frame time so libGDX measures a delta of about the given seconds;
			// frameAfter(1f) gives the next render a delta close to 1.0.
			last.setLong(graphics, System.nanoTime() - (long) (seconds * 1e9));
		} catch (ReflectiveOperationException e) {
			// A reflection failure fails the test instead of silently drawing a frame with a
			// normal delta.
			throw new AssertionError(e);
		}
		frame();
	}

	/** Draws frames until the condition holds; assets load on their own thread, so this waits by the clock. */
	void frameUntil(BooleanSupplier condition) {
		// Twenty seconds of wall time; the 2 ms sleep between frames gives the loading thread time
		// to run.
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("timed out; screen is " + screen());
			frame();
			SystemClock.sleep(2);
		}
	}

	PrefrencesLevel prefs() {
		return new PrefrencesLevel();
	}

	Game game() {
		// The application listener is the Game the activity started; the cast fails if it is not
		// one.
		return (Game) Gdx.app.getApplicationListener();
	}

	Screen screen() {
		return game().getScreen();
	}

	<T extends Screen> T openMainMenu() {
		// Waits through the logo screen and asset loading; the returned cast is unchecked, so the
		// caller's expected type must match.
		frameUntil(() -> screen() instanceof CarMainMenu);
		return (T) screen();
	}

	/**
	 * A tap at UI coordinates (origin bottom-left). A screen sets up its camera in its first frame,
	 * so a frame is drawn before the finger goes down, and one each for down and up.
	 */
	void tap(float x, float y) {
		frame();
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Flips y because the view's origin is top-left while UI coordinates start bottom-left: UI
		// y 162 becomes view y 862. Meta state 0 means no modifier keys.
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 1024 - y, 0));
	}

	/** The listener the activity's interstitial ad holds now. */
	Object interstitialListener() throws Exception {
		// Reads the private interstitialAd field, then the adListener field declared on that
		// object's own class; a null ad makes the second lookup throw.
		Field ad = CarRaceMainActivity.class.getDeclaredField("interstitialAd");
		ad.setAccessible(true);
		Object interstitial = ad.get(activity);
		Field listener = interstitial.getClass().getDeclaredField("adListener");
		listener.setAccessible(true);
		return listener.get(interstitial);
	}

	/** Taps a box of the level grid. */
	void tapLevel(int level) {
		// Taps 60 units into a box of a 4-column grid whose boxes are 150 apart, starting at x 30
		// and with row 5 at the top. Level 6: column 5 % 4 = 1 gives x 30 + 150 + 60 = 240; row 5
		// - 5 / 4 = 4 gives y 600 + 60 = 660.
		tap(30 + 150 * ((level - 1) % 4) + 60, 150 * (5 - (level - 1) / 4) + 60);
	}

	/** BACK, once the screens' shared 400 ms BACK debounce (CarMainMenu.time) has run out. */
	void pressBack() {
		// Zeroing the shared timestamp puts the last BACK far enough in the past for this one to
		// be handled.
		CarMainMenu.time = 0;
		press(KeyEvent.KEYCODE_BACK);
	}

	/** Presses and releases a key on the game view, with a frame while it is held. */
	void press(int keyCode) {
		// Sent straight to the game view; the frame in between lets the game see the key as held
		// before it is released.
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}
}
