/*
 * Stand-in for the StartApp ad SDK's StartAppAd, which no registry serves. Ads are a service this
 * build does not include: every call is accepted and no ad is shown.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public boolean showAd() {
		return false;
	}

	public void onBackPressed() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
