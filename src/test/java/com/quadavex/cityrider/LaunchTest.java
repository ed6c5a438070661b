/*
 * Checks what a fresh launch leaves in place: the game view and the banner in their layouts, the
 * Android action resolver, a saved tablet flag, and a wake lock and analytics session that pause
 * and stop give back. A second test watches the logo screen hand over to the main menu once every
 * asset has loaded, with the logo's resources released and each loaded region present.
 */
package com.quadavex.cityrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.allemex.bikeriderfree.R;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class LaunchTest extends GameHost {
	@Test
	public void launchShowsGameAndBannerAndHoldsServicesWhileResumed() throws Exception {
		RelativeLayout game = activity.findViewById(R.id.mygameview);
		RelativeLayout ads = activity.findViewById(R.id.add_relative);
		assertSame(graphics.getView(), game.getChildAt(0));
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, ads.getVisibility());
		assertTrue(Resolver.myActionResolver instanceof ActionResolverAndroid);
		assertTrue(new PrefrencesLevel().pref.contains("TabBool"));
		assertFalse(new PrefrencesLevel().getIsTab());

		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// Counted before pausing, so the stop can be checked to close exactly one session.
		int sessions = openFlurrySessions();
		// Pause alone must release the wake lock; the session count is only checked after stop.
		controller.pause();
		assertFalse(lock.isHeld());
		controller.stop();
		assertEquals(sessions - 1, openFlurrySessions());
	}

	int openFlurrySessions() throws Exception {
		Field open = com.flurry.android.FlurryAgent.class.getDeclaredField("openSessions");
		open.setAccessible(true);
		// A null target because the counter is static.
		return open.getInt(null);
	}

	/** Fields that nothing assigns or reads in the first commit. */
	static final Set<String> UNUSED = Set.of("rightBtn", "highwaySideRegions", "highwayRoadRegions", "ORText",
			"priceText1", "priceText2", "bikeAnimation5", "bikeAnimation4", "carAnimation1", "carAnimation2",
			"carAnimation3");

	@Test
	public void logoPlaysWhileEveryAssetLoadsThenMainMenuOpens() throws Exception {
		assertTrue(screen() instanceof CompanyScreen);
		openMainMenu();
		// One more frame so the menu has rendered once before resources are counted.
		frame();
		assertTrue(CarAssets.manager.isFinished());
		// The logo's atlas and batch are released; the menu's batch holds the one shader left.
		assertEquals(0, CompanyScreen.companyTextureAtlas.getTextures().size);
		assertEquals(1, ShaderProgram.getNumManagedShaderPrograms());
		// Every public static field of CarAssets outside UNUSED is checked, with the field name as
		// the failure message.
		for (Field field : CarAssets.class.getFields()) {
			if (!Modifier.isStatic(field.getModifiers()) || UNUSED.contains(field.getName()))
				continue;
			Object value = field.get(null);
			// Regions are checked by declared type, so a null TextureRegion field fails;
			// animations are checked by value, so a null Animation field is skipped while a null
			// key frame fails.
			if (field.getType() == TextureRegion.class)
				assertNotNull(field.getName(), value);
			if (value instanceof Animation)
				for (Object frame : ((Animation<?>) value).getKeyFrames())
					assertNotNull(field.getName(), frame);
		}
	}
}
