package com.quadavex.cityrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.allemex.bikeriderfree.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class LaunchTest extends GameHost {
	@Test
	public void launchShowsGameViewAndBannerAndOpensMainMenu() {
		RelativeLayout game = activity.findViewById(R.id.mygameview);
		RelativeLayout ads = activity.findViewById(R.id.add_relative);
		assertSame(graphics.getView(), game.getChildAt(0));
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, ads.getVisibility());
		assertNotNull(Resolver.myActionResolver);
		openMainMenu();
	}
}
